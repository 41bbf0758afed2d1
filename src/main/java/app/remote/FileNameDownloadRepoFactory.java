/*
 * Dagger factory supplying FileNameDownloadRepo; create stores the BankApi provider and
 * newInstance does the construction.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileNameDownloadRepoFactory implements Factory<FileNameDownloadRepo> {
    private final Provider<BankApi> provider;
    public FileNameDownloadRepoFactory(Provider<BankApi> provider) { this.provider = provider; }
    public static FileNameDownloadRepoFactory create(Provider<BankApi> provider) {
        return new FileNameDownloadRepoFactory(provider);
    }
    public static FileNameDownloadRepo newInstance(BankApi api) {
        return new FileNameDownloadRepo(api);
    }
    @Override
    public FileNameDownloadRepo get() {
        // Builds a separate FileNameDownloadRepo per call from the provider's current BankApi.
        return newInstance(provider.get());
    }
}
