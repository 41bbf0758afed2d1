/*
 * Dagger factory that produces AlternatePayerNamePresenter instances. get() requests a model
 * holder, a context, an account list provider and system properties from the four providers on
 * every call and hands them, in that positional order, to newInstance, which invokes the
 * presenter's constructor. Each get() yields a new presenter; whether the dependencies are shared
 * depends on the providers' scoping.
 */
package app.payment2;

import android.content.Context;

import app.accounts.filter.AccountListProvider;

import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class ThesaurusFieldStepFactory implements Factory<AlternatePayerNamePresenter> {
    public static AlternatePayerNamePresenter newInstance(ModelHolder modelHolder, Context context, AccountListProvider accountListProvider, SystemProperties systemProperties) {
        return new AlternatePayerNamePresenter(modelHolder, context, accountListProvider, systemProperties);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<Context> contextProvider;
    /**
     * Provider of the AccountListProvider dependency, hence the doubled word in its name.
     */
    private final Provider<AccountListProvider> accountListProviderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public ThesaurusFieldStepFactory(Provider<ModelHolder> modelHolderProvider, Provider<Context> contextProvider, Provider<AccountListProvider> accountListProviderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.contextProvider = contextProvider;
        this.accountListProviderProvider = accountListProviderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public AlternatePayerNamePresenter get() {
        return newInstance(this.modelHolderProvider.get(), this.contextProvider.get(), this.accountListProviderProvider.get(), this.systemPropertiesProvider.get());
    }
}
