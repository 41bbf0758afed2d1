package app.remote;

import app.auth.BankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceRequestSourceD. Each get call takes a BankApi from the provider and
 * builds a new instance. create wraps a provider, and newInstance builds an instance from an
 * existing BankApi.
 */
public final class ServiceRequestSourceDFactory implements Factory<ServiceRequestSourceD> {

    private final Provider<BankApi> apiProvider;

    public ServiceRequestSourceDFactory(Provider<BankApi> apiProvider)
    {
        this.apiProvider = apiProvider;
    }

    @Override
    public ServiceRequestSourceD get() {
        return newInstance(this.apiProvider.get());
    }

    public static ServiceRequestSourceDFactory create(Provider<BankApi> apiProvider)
    {
        return new ServiceRequestSourceDFactory(apiProvider);
    }

    public static ServiceRequestSourceD newInstance(BankApi api)
    {
        return new ServiceRequestSourceD(api);
    }
}
