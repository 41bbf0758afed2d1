/*
 * Dagger factory that yields a PushService through NetworkModule.createRetryPolicy. The ServiceHub
 * argument comes from the injected Presenter whenever get() runs.
 */
package app.di3;

import app.auth.PushService;
import app.provider.ServiceHub;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

public final class ProxyFactory implements Factory<PushService> {
    private final NetworkModule module;
    private final Presenter<ServiceHub> provider;

    public ProxyFactory(NetworkModule module, Presenter<ServiceHub> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProxyFactory create(NetworkModule module, Presenter<ServiceHub> provider) {
        return new ProxyFactory(module, provider);
    }

    public static PushService provide(NetworkModule module, ServiceHub facade) {
        // checkNotNull throws NullPointerException if createRetryPolicy returns null.
        return Preconditions.checkNotNull(module.createRetryPolicy(facade));
    }

    @Override
    public PushService get() {
        // No result is kept: each get() asks the provider and the module again.
        return provide(module, provider.get());
    }
}
