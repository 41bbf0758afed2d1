package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * get() builds a fresh ListRequestSource2 from whatever BankApi the provider yields at that
 * moment. No instance is cached.
 */
public final class OrderServiceFactory implements d_2<ListRequestSource2> {
    private final a_2<BankApi> provider;

    public OrderServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static OrderServiceFactory create(a_2<BankApi> provider) {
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
