/*
 * Dagger factory that yields an EnvironmentService from NetworkModule.createResponseHandler. The
 * ServiceHub argument is taken from the injected Presenter on every get().
 */
package app.di3;

import app.auth.EnvironmentService;
import app.provider.ServiceHub;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

public final class CacheFactory implements Factory<EnvironmentService> {
    private final NetworkModule module;
    private final Presenter<ServiceHub> provider;

    public CacheFactory(NetworkModule module, Presenter<ServiceHub> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CacheFactory create(NetworkModule module, Presenter<ServiceHub> provider) {
        return new CacheFactory(module, provider);
    }

    /**
     * A null result from the module is rejected by checkNotNull with a NullPointerException rather
     * than handed on.
     */
    public static EnvironmentService provide(NetworkModule module, ServiceHub facade) {
        return Preconditions.checkNotNull(module.createResponseHandler(facade));
    }

    @Override
    public EnvironmentService get() {
        // Each call asks the provider and the module again, so no instance is kept between calls.
        return provide(module, provider.get());
    }
}
