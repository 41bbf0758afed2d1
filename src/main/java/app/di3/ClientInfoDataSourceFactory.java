/*
 * Dagger factory that yields a ClientInfoDataSource by passing a BankApi from the injected
 * Presenter to ApiModule.createHelpApi. It holds no state beyond the module and the provider.
 */
package app.di3;

import api.bindings.ClientInfoDataSource;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

public final class ClientInfoDataSourceFactory implements Factory<ClientInfoDataSource> {
    private final ApiModule module;
    private final Presenter<BankApi> provider;

    public ClientInfoDataSourceFactory(ApiModule module, Presenter<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ClientInfoDataSource provide(ApiModule module, BankApi client) {
        // checkNotNull throws NullPointerException if createHelpApi returns null.
        return Preconditions.checkNotNull(module.createHelpApi(client));
    }

    public static ClientInfoDataSourceFactory create(ApiModule module, Presenter<BankApi> provider) {
        return new ClientInfoDataSourceFactory(module,provider);
    }

    @Override
    public ClientInfoDataSource get() {
        // The BankApi is requested from the provider at call time, not at construction, so each
        // get() repeats the lookup.
        return provide(module, provider.get());
    }
}
