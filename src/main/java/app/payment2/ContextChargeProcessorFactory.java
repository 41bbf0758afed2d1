package app.payment2;

import app.accounts.filter.AccountListProvider;

import android.content.Context;

import app.profile.SystemProperties;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Factory whose newInstance creates an AccountPresenter from the model holder, context, account
 * list provider and properties.
 */
public final class ContextChargeProcessorFactory implements Factory<AccountPresenter> {
    public static AccountPresenter newInstance(ModelHolder modelHolder, Context context, AccountListProvider accountListProvider, SystemProperties systemProperties) {
        return new AccountPresenter(modelHolder, context, accountListProvider, systemProperties);
    }
}
