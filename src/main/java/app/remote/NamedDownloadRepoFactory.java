/*
 * Dagger factory producing NamedDownloadRepo from a Provider<BankApi>.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NamedDownloadRepoFactory implements Factory<NamedDownloadRepo> {
    private final Provider<BankApi> provider;
    public NamedDownloadRepoFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static NamedDownloadRepoFactory create(Provider<BankApi> provider) {
        return new NamedDownloadRepoFactory(provider);
    }
    public static NamedDownloadRepo newInstance(BankApi api) {
        return new NamedDownloadRepo(api);
    }
    @Override
    public NamedDownloadRepo get() {
        // The provider is queried on each call, so each get yields a new NamedDownloadRepo bound
        // to the BankApi returned then.
        return newInstance(provider.get());
    }
}
