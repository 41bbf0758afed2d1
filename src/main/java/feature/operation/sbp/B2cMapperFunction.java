package feature.operation.sbp;

import api.response.SbpB2CTransactionsResponse;

import app.mapper2.PaymentMapper;
import b2cmodel.SbpB2COperationModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Wraps PaymentMapper.map as a Function1, so one mapper instance can be passed to Single.map. The
 * receiver is the object given to the constructor.
 */
final class B2cMapperFunction extends FunctionReferenceImpl implements Function1<SbpB2CTransactionsResponse, SbpB2COperationModel> {
    B2cMapperFunction(Object obj) {
        // Arity 1 matches Function1. The name and signature strings identify the referenced
        // method.
        super(1, obj, PaymentMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/SbpB2CTransactionsResponse;)Lcom/melrinia/mobile/presentation/feature/products/events/view/operation_detail/screens/sbp/b2c_operation/model/SbpB2COperationModel;", 0);
    }

    @Override
    public final SbpB2COperationModel invoke(SbpB2CTransactionsResponse sbpB2CTransactionsResponse) {
        return ((PaymentMapper) receiver).map(sbpB2CTransactionsResponse);
    }
}
