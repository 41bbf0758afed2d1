package app.payment2;

import app.accounts.filter.AccountListProvider;

import app.profile.SystemProperties;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Factory whose newInstance builds an AccountSelectionPresenter from the three given dependencies.
 */
public final class ChargeProcessorFactory implements Factory<AccountSelectionPresenter> {
    public static AccountSelectionPresenter newInstance(AccountListProvider accountListProvider, ModelHolder modelHolder, SystemProperties systemProperties) {
        return new AccountSelectionPresenter(accountListProvider, modelHolder, systemProperties);
    }
}
