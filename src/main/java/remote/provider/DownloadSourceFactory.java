/*
 * Dagger factory that builds a DownloadSource from the BankApi supplied by an injected Provider.
 * The static create and newInstance helpers let generated code build the factory or the source
 * directly.
 */
package remote.provider;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadSourceFactory implements Factory<DownloadSource> {
    private final Provider<BankApi> provider;

    public DownloadSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static DownloadSourceFactory create(Provider<BankApi> provider) {
        return new DownloadSourceFactory(provider);
    }

    public static DownloadSource newInstance(BankApi api) {
        return new DownloadSource(api);
    }

    @Override
    public DownloadSource get() {
        // Calls provider.get() on every request, so each call yields a new DownloadSource.
        return newInstance(provider.get());
    }
}
