package app.remote;

import app.auth.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for L2Service. Each get call takes a BankApi from the provider and builds a new
 * L2Service. The static create and newInstance build the factory or the service directly.
 */
public final class L2ServiceFactory implements Factory<L2Service> {

    private final Provider<BankApi> apiProvider;

    public L2ServiceFactory(Provider<BankApi> apiProvider)
    {
        this.apiProvider = apiProvider;
    }

    @Override
    public L2Service get() {
        return newInstance(this.apiProvider.get());
    }

    public static L2ServiceFactory create(Provider<BankApi> apiProvider)
    {
        return new L2ServiceFactory(apiProvider);
    }

    public static L2Service newInstance(BankApi api)
    {
        return new L2Service(api);
    }
}
