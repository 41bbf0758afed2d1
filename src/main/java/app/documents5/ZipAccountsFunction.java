package app.documents5;

import Xt.q;

import app.model4.ClientInfo.Organization.ClientAccount;
import app.model4.Investment;

import ku.p_2;

import yt.c_2;

/**
 * Combiner for getInvestmentWithAccount. The first value must be an Investment and the second a
 * ClientAccount, or the casts fail.
 */
public final class ZipAccountsFunction<T1, T2, R>
implements c_2<T1, T2, R> {
    @Override
    public final R a(T1 t, T2 u) {
        p_2.g(t, "t");
        p_2.g(u, "u");
        ClientAccount clientAccount = (ClientAccount) u;
        Investment investment = (Investment) t;
        return (R) new q<>(investment, clientAccount);
    }
}
