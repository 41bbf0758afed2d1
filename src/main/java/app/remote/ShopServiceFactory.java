/*
 * Supplies QuerySource objects for Dagger. Each get() call takes the current BankApi from the
 * stored Provider and returns a fresh QuerySource, with nothing cached between calls.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShopServiceFactory implements Factory<QuerySource> {
    private final Provider<BankApi> provider;

    public ShopServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ShopServiceFactory create(Provider<BankApi> provider) {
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
