/*
 * Lets Dagger build BulkFetcher objects. The factory holds a BankApi provider, and each get call
 * asks it for a BankApi and wraps that in a new BulkFetcher.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BulkFetcherFactory implements Factory<BulkFetcher> {
    private final Provider<BankApi> apiProvider;

    public BulkFetcherFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static BulkFetcherFactory create(Provider<BankApi> presenter) {
        return new BulkFetcherFactory(presenter);
    }

    public static BulkFetcher newInstance(BankApi bankApi) {
        return new BulkFetcher(bankApi);
    }

    @Override
    public BulkFetcher get() {
        // Builds a new BulkFetcher on every call; this factory keeps none.
        return newInstance((BankApi) this.apiProvider.get());
    }
}
