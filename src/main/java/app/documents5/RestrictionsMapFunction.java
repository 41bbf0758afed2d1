package app.documents5;

import data.response.RestrictionsResponse;

import domain.model.RestrictionsModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.AmountListMapper;

final /* synthetic */ class RestrictionsMapFunction
implements Function1<RestrictionsResponse, RestrictionsModel> {
    private final Object receiver;

    /**
     * Wraps AmountListMapper.map as the mapping step of loadLimits, turning one
     * RestrictionsResponse into one RestrictionsModel.
     */
    RestrictionsMapFunction(AmountListMapper amountListMapper) {
        this.receiver = amountListMapper;
    }

    @Override
    public final RestrictionsModel invoke(RestrictionsResponse p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ((AmountListMapper) this.receiver).map(p1);
    }
}
