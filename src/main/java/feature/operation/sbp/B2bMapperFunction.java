package feature.operation.sbp;

import api.response.SbpB2BTransactionsResponse;

import b2bmapper.B2bOperationMapper;
import operation.model.SbpB2BOperationModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Wraps B2bOperationMapper.map as a Function1, so one mapper instance can be passed to Single.map.
 * The receiver is the object given to the constructor.
 */
final class B2bMapperFunction extends FunctionReferenceImpl implements Function1<SbpB2BTransactionsResponse, SbpB2BOperationModel> {
    B2bMapperFunction(Object obj) {
        // Arity 1 matches Function1. The name and signature strings identify the referenced
        // method.
        super(1, obj, B2bOperationMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/SbpB2BTransactionsResponse;)Lcom/melrinia/mobile/presentation/feature/products/events/view/operation_detail/screens/sbp/b2b_operation/model/SbpB2BOperationModel;", 0);
    }

    @Override
    public final SbpB2BOperationModel invoke(SbpB2BTransactionsResponse sbpB2BTransactionsResponse) {
        return ((B2bOperationMapper) receiver).map(sbpB2BTransactionsResponse);
    }
}
