/*
 * Dagger factory that builds FileUploadSource objects from the BankApi provided to it; create and
 * newInstance are static entry points for generated code.
 */
package remote.provider;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileUploadSourceFactory implements Factory<FileUploadSource> {

    private final Provider<BankApi> provider;

    public FileUploadSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static FileUploadSourceFactory create(Provider<BankApi> provider) {
        return new FileUploadSourceFactory(provider);
    }

    public static FileUploadSource newInstance(BankApi api) {
        return new FileUploadSource(api);
    }

    @Override
    public FileUploadSource get() {
        // Each get() call asks the provider for an API and returns a fresh source.
        return newInstance(provider.get());
    }
}
