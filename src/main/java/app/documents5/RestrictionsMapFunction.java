/*
 * Adapts AmountListMapper to Kotlin's Function1 so that loadLimits can pass it to Single.map. The
 * mapper is stored as an Object and cast back on every call, and a null response is rejected
 * before mapping.
 */
package app.documents5;

import api.response.ClientRestrictions;

import model.ClientRestrictionsModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.AmountListMapper;

final /* synthetic */ class RestrictionsMapFunction
implements Function1<ClientRestrictions, ClientRestrictionsModel> {
    private final Object receiver;

    RestrictionsMapFunction(AmountListMapper amountListMapper) {
        this.receiver = amountListMapper;
    }

    @Override
    public final ClientRestrictionsModel invoke(ClientRestrictions p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ((AmountListMapper) this.receiver).map(p1);
    }
}
