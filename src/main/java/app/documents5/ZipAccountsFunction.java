/*
 * Pairs an investment with an account for Single.zip in getInvestmentWithAccount. Whatever the
 * type parameters say, the first value must be an Investment and the second a ClientAccount, or
 * the casts throw ClassCastException.
 */
package app.documents5;

import kotlin.Pair;

import app.model4.ClientInfo.ClientAccountGroup.ClientAccount;
import app.model4.Investment;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

public final class ZipAccountsFunction<T1, T2, R>
implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t, T2 u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");
        ClientAccount clientAccount = (ClientAccount) u;
        Investment investment = (Investment) t;
        return (R) new Pair<>(investment, clientAccount);
    }
}
