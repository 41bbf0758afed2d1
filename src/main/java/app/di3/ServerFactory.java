/*
 * Dagger factory that yields a SbpCheckRefundDataSource through ApiModule.createGroupApi. The
 * BankApi argument is pulled from the injected Presenter each time get() runs.
 */
package app.di3;

import api.bindings.SbpCheckRefundDataSource;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

public final class ServerFactory implements Factory<SbpCheckRefundDataSource> {
    private final ApiModule module;
    private final Presenter<BankApi> provider;

    public ServerFactory(ApiModule module, Presenter<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SbpCheckRefundDataSource provide(ApiModule module, BankApi client) {
        // A null from createGroupApi makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(module.createGroupApi(client));
    }

    public static ServerFactory create(ApiModule module, Presenter<BankApi> provider) {
        return new ServerFactory(module, provider);
    }

    @Override
    public SbpCheckRefundDataSource get() {
        // Nothing is kept: every get() asks the provider and the module again.
        return provide(module, provider.get());
    }
}
