package app.remote;

import app.auth.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for L3Service. Each get call takes a BankApi from the provider and builds a new
 * L3Service. The static create and newInstance build the factory or the service directly.
 */
public final class L3ServiceFactory implements Factory<L3Service> {

    private final Provider<BankApi> apiProvider;

    public L3ServiceFactory(Provider<BankApi> apiProvider)
    {
        this.apiProvider = apiProvider;
    }

    @Override
    public L3Service get() {
        return newInstance(this.apiProvider.get());
    }

    public static L3ServiceFactory create(Provider<BankApi> apiProvider)
    {
        return new L3ServiceFactory(apiProvider);
    }

    public static L3Service newInstance(BankApi api)
    {
        return new L3Service(api);
    }
}
