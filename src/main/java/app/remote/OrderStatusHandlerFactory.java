/*
 * Dagger factory for OrderStatusHandler; create wraps a BankApi provider, and newInstance builds a
 * handler from a BankApi the caller already has.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderStatusHandlerFactory implements Factory<OrderStatusHandler> {

    private final Provider<BankApi> apiProvider;

    public OrderStatusHandlerFactory(Provider<BankApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static OrderStatusHandlerFactory create(Provider<BankApi> apiProvider) {
        return new OrderStatusHandlerFactory(apiProvider);
    }

    public static OrderStatusHandler newInstance(BankApi api) {
        return new OrderStatusHandler(api);
    }

    @Override
    public OrderStatusHandler get() {
        // Each get call takes a BankApi from the provider and returns a new handler built on it.
        return newInstance(apiProvider.get());
    }
}
