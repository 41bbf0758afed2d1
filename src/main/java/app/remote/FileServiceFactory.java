/*
 * Builds FileDownloadSource objects for Dagger. get() asks the Provider for a BankApi on each call
 * and returns a new FileDownloadSource around it, so the factory keeps only the Provider.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileServiceFactory implements Factory<FileDownloadSource> {
    private final Provider<BankApi> provider;

    public FileServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static FileServiceFactory create(Provider<BankApi> provider) {
        return new FileServiceFactory(provider);
    }

    public static FileDownloadSource newInstance(BankApi api) {
        return new FileDownloadSource(api);
    }

    @Override
    public FileDownloadSource get() {
        return newInstance(provider.get());
    }
}
