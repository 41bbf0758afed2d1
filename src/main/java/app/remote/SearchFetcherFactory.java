/*
 * Lets Dagger build SearchFetcher objects. create stores the BankApi provider, and each get call
 * takes a BankApi from it and constructs a new SearchFetcher.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchFetcherFactory implements Factory<SearchFetcher> {
    private final Provider<BankApi> apiProvider;

    public SearchFetcherFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static SearchFetcherFactory create(Provider<BankApi> presenter) {
        return new SearchFetcherFactory(presenter);
    }

    public static SearchFetcher newInstance(BankApi bankApi) {
        return new SearchFetcher(bankApi);
    }

    @Override
    public SearchFetcher get() {
        // Each call returns a separate SearchFetcher.
        return newInstance((BankApi) this.apiProvider.get());
    }
}
