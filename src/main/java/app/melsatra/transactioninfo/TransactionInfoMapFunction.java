package app.melsatra.transactioninfo;

import app.contractor.mapper.ContractorInfoMapper;

import app.model4.ObdeDexTransactionInfoModel;

import obdedex.ObdeDexTransactionInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function1 that calls ContractorInfoMapper.map on the receiver given to the constructor. The name
 * and signature strings only feed FunctionReferenceImpl metadata and play no part in the call.
 */
final class TransactionInfoMapFunction extends FunctionReferenceImpl implements Function1<ObdeDexTransactionInfoModel, ObdeDexTransactionInfo> {
    TransactionInfoMapFunction(Object obj) {
        super(1, obj, ContractorInfoMapper.class, "map", "map(Lcom/example/mobile/domain/model/ObdeDexTransactionInfoModel;)Lcom/example/mobile/presentation/feature/corporate_cards/transaction_info/model/ObdeDexTransactionInfoScreenModel;", 0);
    }

    @Override
    public final ObdeDexTransactionInfo invoke(ObdeDexTransactionInfoModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ContractorInfoMapper) this.receiver).map(p0);
    }
}
