/*
 * Dagger factory that yields a ClientsService from NetworkModule.createRequestQueue. The
 * ServiceHub it needs is pulled from the injected Presenter whenever get() runs.
 */
package app.di3;

import app.auth.ClientsService;
import app.provider.ServiceHub;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

public final class RouterFactory implements Factory<ClientsService> {
    private final NetworkModule module;
    private final Presenter<ServiceHub> provider;

    public RouterFactory(NetworkModule module, Presenter<ServiceHub> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RouterFactory create(NetworkModule module, Presenter<ServiceHub> provider) {
        return new RouterFactory(module, provider);
    }

    public static ClientsService provide(NetworkModule module, ServiceHub facade) {
        // checkNotNull throws NullPointerException when createRequestQueue returns null.
        return Preconditions.checkNotNull(module.createRequestQueue(facade));
    }

    @Override
    public ClientsService get() {
        // Nothing is stored: every get() asks the provider and the module again.
        return provide(module, provider.get());
    }
}
