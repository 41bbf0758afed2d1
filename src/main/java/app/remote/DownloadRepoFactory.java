/*
 * Dagger factory for DownloadRepo built around a Provider<BankApi>.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadRepoFactory implements Factory<DownloadRepo> {
    private final Provider<BankApi> provider;
    public DownloadRepoFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static DownloadRepoFactory create(Provider<BankApi> provider) {
        return new DownloadRepoFactory(provider);
    }
    public static DownloadRepo newInstance(BankApi api) {
        return new DownloadRepo(api);
    }
    @Override
    public DownloadRepo get() {
        // No instance is kept: every call asks the provider for BankApi and returns a new
        // DownloadRepo.
        return newInstance(provider.get());
    }
}
