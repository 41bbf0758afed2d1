/*
 * Dagger factory for ListSourceB. Every get() obtains a BankApi from its provider and calls
 * ApiModule.createPagingApi through the static provide.
 */
package app.di3;

import api.bindings.ListSourceB;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PagingServiceFactory implements Factory<ListSourceB> {
    private final ApiModule module;
    private final Provider<BankApi> provider;

    public PagingServiceFactory(ApiModule module, Provider<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PagingServiceFactory create(ApiModule module, Provider<BankApi> provider) {
        return new PagingServiceFactory(module, provider);
    }

    public static ListSourceB provide(ApiModule module, BankApi provider) {
        // createPagingApi builds a ListRepositoryB over a new Cache and registers it in
        // interceptors, so each call here adds an entry there.
        ListSourceB s = module.createPagingApi(provider);
        return Preconditions.checkNotNullFromProvides(s);
    }

    @Override
    public ListSourceB get() {
        return provide(module, provider.get());
    }
}
