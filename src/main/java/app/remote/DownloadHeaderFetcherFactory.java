/*
 * Lets Dagger build DownloadHeaderFetcher objects. create stores a BankApi provider, and each get
 * call takes a BankApi from it and constructs a fresh DownloadHeaderFetcher through newInstance.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadHeaderFetcherFactory implements Factory<DownloadHeaderFetcher> {
    private final Provider<BankApi> apiProvider;

    public DownloadHeaderFetcherFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static DownloadHeaderFetcherFactory create(Provider<BankApi> presenter) {
        return new DownloadHeaderFetcherFactory(presenter);
    }

    public static DownloadHeaderFetcher newInstance(BankApi bankApi) {
        return new DownloadHeaderFetcher(bankApi);
    }

    @Override
    public DownloadHeaderFetcher get() {
        // A new fetcher is built per call; this factory keeps no instance.
        return newInstance((BankApi) this.apiProvider.get());
    }
}
