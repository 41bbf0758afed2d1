/*
 * Dagger factory supplying FileDownloadSource instances built from the BankApi held by its
 * Provider, with static create and newInstance helpers for generated code.
 */
package remote.provider;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileDownloadSourceFactory implements Factory<FileDownloadSource> {

    private final Provider<BankApi> provider;

    public FileDownloadSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static FileDownloadSourceFactory create(Provider<BankApi> provider) {
        return new FileDownloadSourceFactory(provider);
    }

    public static FileDownloadSource newInstance(BankApi api) {
        return new FileDownloadSource(api);
    }

    @Override
    public FileDownloadSource get() {
        // No caching: each get() fetches the API from the provider and builds a new source.
        return newInstance(provider.get());
    }
}
