/*
 * Dagger factory that yields a ClientBalanceDataSource from ApiModule.createSettingsApi. The
 * BankApi it uses comes from the injected Presenter at the moment get() is called.
 */
package app.di3;

import api.bindings.ClientBalanceDataSource;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

public final class LoggerFactory implements Factory<ClientBalanceDataSource> {
    private final ApiModule module;
    private final Presenter<BankApi> provider;

    public LoggerFactory(ApiModule module, Presenter<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ClientBalanceDataSource provide(ApiModule module, BankApi client) {
        // checkNotNull throws NullPointerException when createSettingsApi returns null.
        return Preconditions.checkNotNull(module.createSettingsApi(client));
    }

    public static LoggerFactory create(ApiModule module, Presenter<BankApi> provider) {
        return new LoggerFactory(module,provider);
    }

    @Override
    public ClientBalanceDataSource get() {
        // Each get() asks the provider for a BankApi and the module again; nothing is cached.
        return provide(module, provider.get());
    }
}
