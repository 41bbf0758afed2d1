package app.remote;

import app.auth.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceRequestSource. Each get call takes a BankApi from the provider and
 * builds a new instance. create wraps a provider, and newInstance builds an instance from an
 * existing BankApi.
 */
public final class ServiceRequestSourceFactory implements Factory<ServiceRequestSource> {

    private final Provider<BankApi> apiProvider;

    public ServiceRequestSourceFactory(Provider<BankApi> apiProvider)
    {
        this.apiProvider = apiProvider;
    }

    @Override
    public ServiceRequestSource get() {
        return newInstance(this.apiProvider.get());
    }

    public static ServiceRequestSourceFactory create(Provider<BankApi> apiProvider)
    {
        return new ServiceRequestSourceFactory(apiProvider);
    }

    public static ServiceRequestSource newInstance(BankApi api)
    {
        return new ServiceRequestSource(api);
    }
}
