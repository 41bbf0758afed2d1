/*
 * Supplies FileDownloadHandler instances to Dagger: create stores a BankApi provider, and
 * newInstance builds a handler from a BankApi already in hand.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileDownloadHandlerFactory implements Factory<FileDownloadHandler> {

    private final Provider<BankApi> apiProvider;

    public FileDownloadHandlerFactory(Provider<BankApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static FileDownloadHandlerFactory create(Provider<BankApi> apiProvider) {
        return new FileDownloadHandlerFactory(apiProvider);
    }

    public static FileDownloadHandler newInstance(BankApi api) {
        return new FileDownloadHandler(api);
    }

    @Override
    public FileDownloadHandler get() {
        // A fresh handler comes back from each get call, built on the provider's current BankApi.
        return newInstance(apiProvider.get());
    }
}
