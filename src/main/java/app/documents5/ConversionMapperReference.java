package app.documents5;

import api.response.CurrencyRate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.MemberMapper;

import app.model4.CurrencyRateOnlineModel;

/* synthetic */ final class ConversionMapperReference implements Function1<CurrencyRate, CurrencyRateOnlineModel> {
    private final Object receiver;

    /**
     * Lets MemberMapper.map be passed as a Function1 from a rate response to the online-rate
     * model.
     */
    ConversionMapperReference(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final CurrencyRateOnlineModel invoke(CurrencyRate p0) {
        // A null response is rejected before MemberMapper is called.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((MemberMapper) this.receiver).map(p0);
    }
}
