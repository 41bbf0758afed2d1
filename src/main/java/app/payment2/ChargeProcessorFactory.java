/*
 * Dagger factory that builds an AccountSelectionPresenter from an AccountListProvider, a
 * ModelHolder and SystemProperties. Each get call asks all three providers for a value, in that
 * order, and hands them to newInstance, which constructs a new presenter, so no instance is
 * cached.
 */
package app.payment2;

import app.accounts.filter.AccountListProvider;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class ChargeProcessorFactory implements Factory<AccountSelectionPresenter> {
    /**
     * Static entry point that also lets callers build the presenter directly from ready values,
     * without going through providers.
     */
    public static AccountSelectionPresenter newInstance(AccountListProvider accountListProvider, ModelHolder modelHolder, SystemProperties systemProperties) {
        return new AccountSelectionPresenter(accountListProvider, modelHolder, systemProperties);
    }

    private final Provider<AccountListProvider> accountListProviderProvider;
    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public ChargeProcessorFactory(Provider<AccountListProvider> accountListProviderProvider, Provider<ModelHolder> modelHolderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.accountListProviderProvider = accountListProviderProvider;
        this.modelHolderProvider = modelHolderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public AccountSelectionPresenter get() {
        return newInstance(this.accountListProviderProvider.get(), this.modelHolderProvider.get(), this.systemPropertiesProvider.get());
    }
}
