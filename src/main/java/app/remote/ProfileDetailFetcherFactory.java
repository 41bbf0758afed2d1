/*
 * Lets Dagger build ProfileDetailFetcher objects. The factory holds a BankApi provider, and each
 * get call takes a BankApi from it and wraps that in a new ProfileDetailFetcher.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileDetailFetcherFactory implements Factory<ProfileDetailFetcher> {
    private final Provider<BankApi> apiProvider;

    public ProfileDetailFetcherFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static ProfileDetailFetcherFactory create(Provider<BankApi> presenter) {
        return new ProfileDetailFetcherFactory(presenter);
    }

    public static ProfileDetailFetcher newInstance(BankApi bankApi) {
        return new ProfileDetailFetcher(bankApi);
    }

    @Override
    public ProfileDetailFetcher get() {
        // Builds a fresh ProfileDetailFetcher per call.
        return newInstance((BankApi) this.apiProvider.get());
    }
}
