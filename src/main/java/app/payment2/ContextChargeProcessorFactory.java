package app.payment2;

import S3.AccountListProvider;

import android.content.Context;

import app.profile.SystemProperties;

import dagger.internal.Factory;

import wh.ModelHolder;

/**
 * Factory whose newInstance creates an AccountPresenter from the model holder, context, account
 * list provider and properties.
 */
public final class ContextChargeProcessorFactory implements Factory<AccountPresenter> {
    public static AccountPresenter newInstance(ModelHolder modelHolder, Context context, AccountListProvider accountListProvider, SystemProperties systemProperties) {
        return new AccountPresenter(modelHolder, context, accountListProvider, systemProperties);
    }
}
