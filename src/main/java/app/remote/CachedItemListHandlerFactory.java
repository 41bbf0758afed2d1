/*
 * Dagger factory for CachedItemListHandler; create wraps a BankApi provider, and newInstance
 * builds a handler from an api already in hand.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CachedItemListHandlerFactory implements Factory<CachedItemListHandler> {

    private final Provider<BankApi> apiProvider;

    public CachedItemListHandlerFactory(Provider<BankApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CachedItemListHandlerFactory create(Provider<BankApi> apiProvider) {
        return new CachedItemListHandlerFactory(apiProvider);
    }

    public static CachedItemListHandler newInstance(BankApi api) {
        return new CachedItemListHandler(api);
    }

    @Override
    public CachedItemListHandler get() {
        // Each call asks the provider for a BankApi and returns a new handler, so each handler
        // starts with its own empty list cache.
        return newInstance(apiProvider.get());
    }
}
