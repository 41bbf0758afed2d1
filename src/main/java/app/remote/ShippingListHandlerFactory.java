/*
 * Dagger factory for ShippingListHandler; create keeps a BankApi provider, and newInstance builds
 * the handler directly from a BankApi already in hand.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShippingListHandlerFactory implements Factory<ShippingListHandler> {

    private final Provider<BankApi> apiProvider;

    public ShippingListHandlerFactory(Provider<BankApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ShippingListHandlerFactory create(Provider<BankApi> apiProvider) {
        return new ShippingListHandlerFactory(apiProvider);
    }

    public static ShippingListHandler newInstance(BankApi api) {
        return new ShippingListHandler(api);
    }

    @Override
    public ShippingListHandler get() {
        // Each get call takes the provider's BankApi and returns a new handler built on it.
        return newInstance(apiProvider.get());
    }
}
