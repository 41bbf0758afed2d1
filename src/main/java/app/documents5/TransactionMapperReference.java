package app.documents5;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.CardMapper;

import app.model4.ObdeDexTransactionInfoModel;

import api.response.ObdeDexTransaction;

/* synthetic */ final class TransactionMapperReference implements Function1<ObdeDexTransaction, ObdeDexTransactionInfoModel> {
    private final Object receiver;

    /**
     * Lets CardMapper.map be passed as a typed Function1 from a transaction response to the info
     * model.
     */
    TransactionMapperReference(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final ObdeDexTransactionInfoModel invoke(ObdeDexTransaction p0) {
        // A null transaction is rejected before CardMapper is called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((CardMapper) this.receiver).map(p0);
    }
}
