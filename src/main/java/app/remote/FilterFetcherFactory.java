/*
 * Lets Dagger build FilterFetcher objects. The factory holds a BankApi provider, and every get
 * call asks it for a BankApi and wraps that in a new FilterFetcher.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilterFetcherFactory implements Factory<FilterFetcher> {
    private final Provider<BankApi> apiProvider;

    public FilterFetcherFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static FilterFetcherFactory create(Provider<BankApi> presenter) {
        return new FilterFetcherFactory(presenter);
    }

    public static FilterFetcher newInstance(BankApi bankApi) {
        return new FilterFetcher(bankApi);
    }

    @Override
    public FilterFetcher get() {
        // Builds a new FilterFetcher on each call.
        return newInstance((BankApi) this.apiProvider.get());
    }
}
