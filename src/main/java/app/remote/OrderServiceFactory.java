package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * get() builds a fresh ListRequestSource2 from whatever BankApi the provider yields at that
 * moment. No instance is cached.
 */
public final class OrderServiceFactory implements Factory<ListRequestSource2> {
    private final Provider<BankApi> provider;

    public OrderServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static OrderServiceFactory create(Provider<BankApi> provider) {
        return new OrderServiceFactory(provider);
    }

    public static ListRequestSource2 newInstance(BankApi api) {
        return new ListRequestSource2(api);
    }

    @Override
    public ListRequestSource2 get() {
        return newInstance(provider.get());
    }
}
