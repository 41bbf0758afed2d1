/*
 * Dagger factory that yields a ServiceSourceE from ApiModule.createLogApi. The BankApi argument is
 * taken from the injected Presenter whenever get() runs.
 */
package app.di3;

import api.bindings.ServiceSourceE;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

public final class MapperFactory implements Factory<ServiceSourceE> {
    private final ApiModule module;
    private final Presenter<BankApi> provider;

    public MapperFactory(ApiModule module, Presenter<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ServiceSourceE provide(ApiModule module, BankApi client) {
        // A null from createLogApi makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(module.createLogApi(client));
    }

    public static MapperFactory create(ApiModule module, Presenter<BankApi> provider) {
        return new MapperFactory(module,provider);
    }

    @Override
    public ServiceSourceE get() {
        // Nothing is cached: each get() asks the provider and the module again.
        return provide(module, provider.get());
    }
}
