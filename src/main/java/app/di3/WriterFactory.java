/*
 * Dagger factory that yields an ItemRangeSource by passing a BankApi from the injected Presenter
 * to ApiModule.createDebugApi.
 */
package app.di3;

import api.bindings.ItemRangeSource;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

public final class WriterFactory implements Factory<ItemRangeSource> {
    private final ApiModule module;
    private final Presenter<BankApi> provider;

    public WriterFactory( ApiModule module, Presenter<BankApi> provider)  {
        this.module = module;
        this.provider = provider;
    }

    public static ItemRangeSource provide(ApiModule module, BankApi client) {
        // checkNotNull throws NullPointerException if createDebugApi returns null.
        return Preconditions.checkNotNull(module.createDebugApi(client));
    }

    public static WriterFactory create(ApiModule module, Presenter<BankApi> provider) {
        return new WriterFactory(module, provider);
    }

    @Override
    public ItemRangeSource get() {
        // Each get() asks the provider for a BankApi and the module again; nothing is cached.
        return provide(module, provider.get());
    }
}
