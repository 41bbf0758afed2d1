/*
 * Lets Dagger build CurrentUserFetcher objects. The factory keeps a BankApi provider, and each get
 * call takes a BankApi from it and wraps it in a new CurrentUserFetcher through newInstance.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CurrentUserFetcherFactory implements Factory<CurrentUserFetcher> {
    private final Provider<BankApi> apiProvider;

    public CurrentUserFetcherFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static CurrentUserFetcherFactory create(Provider<BankApi> presenter) {
        return new CurrentUserFetcherFactory(presenter);
    }

    public static CurrentUserFetcher newInstance(BankApi bankApi) {
        return new CurrentUserFetcher(bankApi);
    }

    @Override
    public CurrentUserFetcher get() {
        // Each call yields a separate instance; nothing is cached.
        return newInstance((BankApi) this.apiProvider.get());
    }
}
