/*
 * Dagger factory that yields a VskService by passing a ServiceHub from the injected Presenter to
 * NetworkModule.createCacheConfig.
 */
package app.di3;

import app.auth.VskService;
import app.provider.ServiceHub;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

public final class DispatcherFactory implements Factory<VskService> {
    private final NetworkModule module;
    private final Presenter<ServiceHub> provider;

    public DispatcherFactory(NetworkModule module, Presenter<ServiceHub> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DispatcherFactory create(NetworkModule module, Presenter<ServiceHub> provider) {
        return new DispatcherFactory(module, provider);
    }

    /**
     * checkNotNull throws NullPointerException if createCacheConfig returns null, so callers never
     * receive null here.
     */
    public static VskService provide(NetworkModule module, ServiceHub facade) {
        return Preconditions.checkNotNull(module.createCacheConfig(facade));
    }

    @Override
    public VskService get() {
        // Each get() asks the provider for a ServiceHub and calls the module again; nothing is
        // cached.
        return provide(module, provider.get());
    }
}
