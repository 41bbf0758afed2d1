/*
 * Supplies CartRemoveHandler instances to Dagger: create stores a BankApi provider, and
 * newInstance builds a handler from a BankApi the caller already has.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartRemoveHandlerFactory implements Factory<CartRemoveHandler> {

    private final Provider<BankApi> apiProvider;

    public CartRemoveHandlerFactory(Provider<BankApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CartRemoveHandlerFactory create(Provider<BankApi> apiProvider) {
        return new CartRemoveHandlerFactory(apiProvider);
    }

    public static CartRemoveHandler newInstance(BankApi api) {
        return new CartRemoveHandler(api);
    }

    @Override
    public CartRemoveHandler get() {
        // Every get call pulls a BankApi from the provider and wraps it in a new handler.
        return newInstance(apiProvider.get());
    }
}
