/*
 * Lets Dagger build ProfileFetcher objects. create stores a BankApi provider, and each get call
 * takes a BankApi from it and constructs a new ProfileFetcher through newInstance.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileFetcherFactory implements Factory<ProfileFetcher> {
    private final Provider<BankApi> apiProvider;

    public ProfileFetcherFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static ProfileFetcherFactory create(Provider<BankApi> presenter) {
        return new ProfileFetcherFactory(presenter);
    }

    public static ProfileFetcher newInstance(BankApi bankApi) {
        return new ProfileFetcher(bankApi);
    }

    @Override
    public ProfileFetcher get() {
        // Returns a new instance each time.
        return newInstance((BankApi) this.apiProvider.get());
    }
}
