/*
 * Dagger factory for CartAddHandler: create wraps a BankApi provider, and newInstance builds a
 * handler from an api already in hand.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartAddHandlerFactory implements Factory<CartAddHandler> {

    private final Provider<BankApi> apiProvider;

    public CartAddHandlerFactory(Provider<BankApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CartAddHandlerFactory create(Provider<BankApi> apiProvider) {
        return new CartAddHandlerFactory(apiProvider);
    }

    public static CartAddHandler newInstance(BankApi api) {
        return new CartAddHandler(api);
    }

    @Override
    public CartAddHandler get() {
        // Each call takes a BankApi from the provider and builds a fresh handler; no instance is
        // kept here.
        return newInstance(apiProvider.get());
    }
}
