/*
 * Dagger factory that builds AccountSelectPresenter2 from six injected dependencies. The
 * constructor stores one Provider for each dependency. get() resolves them all and passes them to
 * the static create, which calls the presenter constructor in the same argument order. The
 * factory's name differs from the type it produces, so callers find it by the
 * Factory<AccountSelectPresenter2> type.
 */
package app.payment2;

import app.accounts.PayerNameResolver;
import app.accounts.ResidencyPresenter;
import app.accounts.filter.AccountListProvider;
import app.documents3.ClientInfoLoader;
import app.model.ModelHolder;
import app.profile.SystemProperties;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FormPresenterFactory implements Factory<AccountSelectPresenter2> {

    /**
     * Static construction point shared with get(), so code that already holds the six dependencies
     * builds the presenter exactly as injection does.
     */
    public static AccountSelectPresenter2 create(ModelHolder modelHolder, ClientInfoLoader clientInfoLoader, PayerNameResolver payerNameResolver, ResidencyPresenter residencyPresenter, AccountListProvider accountListProvider, SystemProperties systemProperties) {
        return new AccountSelectPresenter2(modelHolder, clientInfoLoader, payerNameResolver, residencyPresenter, accountListProvider, systemProperties);
    }

    /**
     * Providers are kept rather than resolved values, so every dependency is fetched anew on each
     * get() and the factory holds no presenter state of its own.
     */
    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<ClientInfoLoader> clientInfoLoaderProvider;
    private final Provider<PayerNameResolver> payerNameResolverProvider;
    private final Provider<ResidencyPresenter> residencyPresenterProvider;
    private final Provider<AccountListProvider> accountListProviderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    public FormPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<ClientInfoLoader> clientInfoLoaderProvider, Provider<PayerNameResolver> payerNameResolverProvider, Provider<ResidencyPresenter> residencyPresenterProvider, Provider<AccountListProvider> accountListProviderProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.clientInfoLoaderProvider = clientInfoLoaderProvider;
        this.payerNameResolverProvider = payerNameResolverProvider;
        this.residencyPresenterProvider = residencyPresenterProvider;
        this.accountListProviderProvider = accountListProviderProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    @Override
    public AccountSelectPresenter2 get() {
        // The argument order must match create and the AccountSelectPresenter2 constructor. The
        // six parameter types all differ, so a swapped argument fails to compile rather than
        // misbinding.
        return create(this.modelHolderProvider.get(), this.clientInfoLoaderProvider.get(), this.payerNameResolverProvider.get(), this.residencyPresenterProvider.get(), this.accountListProviderProvider.get(), this.systemPropertiesProvider.get());
    }
}
