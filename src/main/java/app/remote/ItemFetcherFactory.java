/*
 * Lets Dagger build ItemFetcher objects. create keeps the BankApi provider, and each get call
 * takes a BankApi from it and passes it to newInstance.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemFetcherFactory implements Factory<ItemFetcher> {
    private final Provider<BankApi> apiProvider;

    public ItemFetcherFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static ItemFetcherFactory create(Provider<BankApi> presenter) {
        return new ItemFetcherFactory(presenter);
    }

    public static ItemFetcher newInstance(BankApi bankApi) {
        return new ItemFetcher(bankApi);
    }

    @Override
    public ItemFetcher get() {
        // Returns a new ItemFetcher each time.
        return newInstance((BankApi) this.apiProvider.get());
    }
}
