/*
 * Adapts AccountMapper3 to a Kotlin Function1 so it can be used with Single.map. invoke casts the
 * stored receiver to AccountMapper3, so any other receiver fails with ClassCastException on the
 * first call.
 */
package app.documents3;

import app.mapper4.AccountMapper3;

import app.model4.TreasuryAccountModel;

import api.response.TreasuryAccount;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

final class MapperFunction implements Function1<List<TreasuryAccount>, List<TreasuryAccountModel>> {
    private final Object receiver;

    MapperFunction(Object obj) {
        this.receiver = obj;
    }

    @Override
    public final List<TreasuryAccountModel> invoke(List<TreasuryAccount> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return ((AccountMapper3) this.receiver).map(list);
    }
}
