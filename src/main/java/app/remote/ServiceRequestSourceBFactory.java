package app.remote;

import app.auth.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceRequestSourceB. Each get call takes a BankApi from the provider and
 * builds a new instance. create wraps a provider, and newInstance builds an instance from an
 * existing BankApi.
 */
public final class ServiceRequestSourceBFactory implements Factory<ServiceRequestSourceB> {

    private final Provider<BankApi> apiProvider;

    public ServiceRequestSourceBFactory(Provider<BankApi> apiProvider)
    {
        this.apiProvider = apiProvider;
    }

    @Override
    public ServiceRequestSourceB get() {
        return newInstance(this.apiProvider.get());
    }

    public static ServiceRequestSourceBFactory create(Provider<BankApi> apiProvider)
    {
        return new ServiceRequestSourceBFactory(apiProvider);
    }

    public static ServiceRequestSourceB newInstance(BankApi api)
    {
        return new ServiceRequestSourceB(api);
    }
}
