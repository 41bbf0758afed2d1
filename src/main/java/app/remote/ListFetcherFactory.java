/*
 * Lets Dagger build ListFetcher objects. create keeps the BankApi provider, and each get call
 * takes a BankApi from it and builds a new ListFetcher.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListFetcherFactory implements Factory<ListFetcher> {
    private final Provider<BankApi> apiProvider;

    public ListFetcherFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static ListFetcherFactory create(Provider<BankApi> presenter) {
        return new ListFetcherFactory(presenter);
    }

    public static ListFetcher newInstance(BankApi bankApi) {
        return new ListFetcher(bankApi);
    }

    @Override
    public ListFetcher get() {
        // Nothing is cached; each call constructs a new fetcher.
        return newInstance((BankApi) this.apiProvider.get());
    }
}
