/*
 * Bound to the StatementMapper singleton, lets CreditInfoProvider.getCreditInfo turn a
 * CreditResponse into a Credit model inside Single.map.
 */
package app.documents5;

import api.response.CreditResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.StatementMapper;

import app.model4.Credit;

// Callable reference to StatementMapper.map as a Function1.
final class CreditInfoMapperRef implements Function1<CreditResponse, Credit> {
    private final Object receiver;

    CreditInfoMapperRef(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final Credit invoke(CreditResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is cast to StatementMapper on each call, after a null response has been
        // rejected.
        return ((StatementMapper) this.receiver).map(p0);
    }
}
