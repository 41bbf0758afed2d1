/*
 * Dagger factory for FileDownloadHandlerAlt; create keeps a BankApi provider for later, and
 * newInstance builds the handler straight from a BankApi the caller already holds.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileDownloadHandlerAltFactory implements Factory<FileDownloadHandlerAlt> {

    private final Provider<BankApi> apiProvider;

    public FileDownloadHandlerAltFactory(Provider<BankApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static FileDownloadHandlerAltFactory create(Provider<BankApi> apiProvider) {
        return new FileDownloadHandlerAltFactory(apiProvider);
    }

    public static FileDownloadHandlerAlt newInstance(BankApi api) {
        return new FileDownloadHandlerAlt(api);
    }

    @Override
    public FileDownloadHandlerAlt get() {
        // Every get call asks the provider for a BankApi and wraps it in a new handler.
        return newInstance(apiProvider.get());
    }
}
