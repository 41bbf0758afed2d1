package app.payment2;

import app.accounts.filter.AccountListProvider;

import app.profile.SystemProperties;

import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RecipientAccountPresenter2 from the given provider, model holder and properties on
 * every call.
 */
public final class AccountsPresenterFactory implements Factory<RecipientAccountPresenter2> {
   public static RecipientAccountPresenter2 create(AccountListProvider accountsPreparer, ModelHolder modelHolder, SystemProperties systemProperties) {
      return new RecipientAccountPresenter2(accountsPreparer, modelHolder, systemProperties);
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
    public RecipientAccountPresenter2 get() {
        return create(this.accountsPreparerProvider.get(), this.modelHolderProvider.get(), this.systemPropertiesProvider.get());
    }
}
