/*
 * Dagger factory for SelfPayerAccountPresenter. get resolves each of the three providers and hands
 * the values to the static create method, which callers can also use directly with ready
 * instances.
 */
package app.payment2;

import app.accounts.filter.AccountListProvider;

import app.profile.SystemProperties;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SelfPayerAccountPresenter from the given provider, model holder and properties on
 * every call.
 */
public final class AccountsPresenterFactory implements Factory<SelfPayerAccountPresenter> {
   public static SelfPayerAccountPresenter create(AccountListProvider accountsPreparer, ModelHolder modelHolder, SystemProperties systemProperties) {
      return new SelfPayerAccountPresenter(accountsPreparer, modelHolder, systemProperties);
   }

    private final Provider<AccountListProvider> accountsPreparerProvider;
    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public AccountsPresenterFactory(Provider<AccountListProvider> accountsPreparerProvider, Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.accountsPreparerProvider = accountsPreparerProvider;
        this.modelHolderProvider = modelHolderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public SelfPayerAccountPresenter get() {
        // Each call asks all three providers again. Whether two presenters share dependencies
        // therefore depends on how those providers are bound, not on this factory.
        return create(this.accountsPreparerProvider.get(), this.modelHolderProvider.get(), this.systemPropertiesProvider.get());
    }
}
