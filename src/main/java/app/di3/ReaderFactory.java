/*
 * Dagger factory that yields a ForecastSource by passing a BankApi from the injected Presenter to
 * ApiModule.createErrorApi.
 */
package app.di3;

import api.bindings.ForecastSource;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

public final class ReaderFactory implements Factory<ForecastSource> {
    private final ApiModule module;
    private final Presenter<BankApi> provider;

    public ReaderFactory(ApiModule module, Presenter<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ForecastSource provide(ApiModule module, BankApi client) {
        // A null from createErrorApi makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(module.createErrorApi(client));
    }

    public static ReaderFactory create(ApiModule module, Presenter<BankApi> provider) {
        return new ReaderFactory(module,provider);
    }

    @Override
    public ForecastSource get() {
        // Each get() repeats both the provider lookup and the module call; nothing is cached.
        return provide(module, provider.get());
    }
}
