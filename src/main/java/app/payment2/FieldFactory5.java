package app.payment2;

import app.accounts.filter.AccountListProvider;

import android.content.Context;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;

public final class FieldFactory5 implements Factory<AccountSelectPresenter4> {
    /**
     * Builds a fresh presenter per call and passes the four dependencies in constructor order.
     */
    public static AccountSelectPresenter4 newInstance(ModelHolder modelHolder, Context context,
            AccountListProvider listProvider, SystemProperties clientProperties) {
        return new AccountSelectPresenter4(modelHolder, context, listProvider, clientProperties);
    }
}
