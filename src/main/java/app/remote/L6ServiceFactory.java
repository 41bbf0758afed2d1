package app.remote;

import app.auth.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for L6Service. Each get call takes a BankApi from the provider and builds a new
 * L6Service. The static create and newInstance build the factory or the service directly.
 */
public final class L6ServiceFactory implements Factory<L6Service> {

    private final Provider<BankApi> apiProvider;

    public L6ServiceFactory(Provider<BankApi> apiProvider)
    {
        this.apiProvider = apiProvider;
    }

    @Override public L6Service get() {
        return newInstance(this.apiProvider.get());
    }

    public static L6ServiceFactory create(Provider<BankApi> apiProvider)
    {
        return new L6ServiceFactory(apiProvider);
    }

    public static L6Service newInstance(BankApi api)
    {
        return new L6Service(api);
    }
}
