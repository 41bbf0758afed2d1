package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * get() asks the provider for a BankApi every time and returns a new QuerySource built on it.
 */
public final class ShopServiceFactory implements d_2<QuerySource> {
    private final a_2<BankApi> provider;

    public ShopServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static ShopServiceFactory create(a_2<BankApi> provider) {
        return new ShopServiceFactory(provider);
    }

    public static QuerySource newInstance(BankApi api) {
        return new QuerySource(api);
    }

    @Override
    public QuerySource get() {
        return newInstance(provider.get());
    }
}
