/*
 * Dagger factory that builds an AccountPresenter from a ModelHolder, an Android Context, an
 * AccountListProvider and SystemProperties. Each get call takes one value from every provider and
 * passes them to newInstance in constructor order. A new presenter is built on every call, and
 * nothing is cached.
 */
package app.payment2;

import app.accounts.filter.AccountListProvider;

import android.content.Context;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class ContextChargeProcessorFactory implements Factory<AccountPresenter> {
    /**
     * Static entry point that lets callers construct the presenter directly from ready values,
     * bypassing the providers.
     */
    public static AccountPresenter newInstance(ModelHolder modelHolder, Context context, AccountListProvider accountListProvider, SystemProperties systemProperties) {
        return new AccountPresenter(modelHolder, context, accountListProvider, systemProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AccountListProvider> accountListProviderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public ContextChargeProcessorFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider, Provider<AccountListProvider> accountListProviderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
        this.accountListProviderProvider = accountListProviderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public AccountPresenter get() {
        return newInstance(this.modelHolderProvider.get(), this.contextProvider.get(), this.accountListProviderProvider.get(), this.systemPropertiesProvider.get());
    }
}
