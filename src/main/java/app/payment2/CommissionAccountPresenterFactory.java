/*
 * Supplies CommissionAccountPresenter objects to the injection graph. The constructor only stores
 * four providers. Each get() call asks every provider for its value at that moment and passes them
 * to the static newInstance, so the presenter receives a model holder, a context, an account list
 * source and system properties.
 */
package app.payment2;

import app.accounts.filter.AccountListProvider;

import android.content.Context;

import app.model.ModelHolder;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommissionAccountPresenterFactory implements Factory<CommissionAccountPresenter> {
    public static CommissionAccountPresenter newInstance(ModelHolder modelHolder, Context context,
            AccountListProvider listProvider, SystemProperties clientProperties) {
        return new CommissionAccountPresenter(modelHolder, context, listProvider, clientProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AccountListProvider> listProviderProvider;
    private final Provider<SystemProperties> clientPropertiesProvider;

    public CommissionAccountPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider, Provider<AccountListProvider> listProviderProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
        this.listProviderProvider = listProviderProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    @Override
    public CommissionAccountPresenter get() {
        // Providers are queried only here and not in the constructor, so dependencies are resolved
        // on each request rather than once.
        return newInstance(this.modelHolderProvider.get(), this.contextProvider.get(), this.listProviderProvider.get(), this.clientPropertiesProvider.get());
    }
}
