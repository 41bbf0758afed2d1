package app.documents5;

import data.response.RestrictionsResponse;

import domain.model.RestrictionsModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.mapper4.AmountListMapper;

final /* synthetic */ class RestrictionsMapFunction
extends FunctionReferenceImpl
implements Function1<RestrictionsResponse, RestrictionsModel> {
    /**
     * Wraps AmountListMapper.map as the mapping step of loadLimits, turning one
     * RestrictionsResponse into one RestrictionsModel.
     */
    RestrictionsMapFunction(AmountListMapper amountListMapper) {
        super(1, amountListMapper, AmountListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/RestrictionsResponse;)Lcom/melrinia/mobile/domain/model/RestrictionsModel;", 0);
    }

    @Override
    public final RestrictionsModel invoke(RestrictionsResponse p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ((AmountListMapper) this.b).map(p1);
    }
}
