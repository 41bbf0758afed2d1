/*
 * Adapts ContractorInfoMapper to Function1, so the transaction presenter can convert a loaded
 * transaction model inside an Rx map step.
 */
package app.melsatra.transactioninfo;

import app.contractor.mapper.ContractorInfoMapper;

import app.model4.ObdeDexTransactionInfoModel;

import obdedex.ObdeDexTransactionInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function1 that calls ContractorInfoMapper.map on the receiver given to the constructor.
 */
final class TransactionInfoMapFunction implements Function1<ObdeDexTransactionInfoModel, ObdeDexTransactionInfo> {
    private final Object receiver;

    TransactionInfoMapFunction(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final ObdeDexTransactionInfo invoke(ObdeDexTransactionInfoModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is cast on every call, so an object that is not a ContractorInfoMapper
        // fails only at the first invoke.
        return ((ContractorInfoMapper) this.receiver).map(p0);
    }
}
