/*
 * Supplies ItemListSource objects for Dagger. get() pulls a BankApi from the Provider each time
 * and wraps it in a fresh ItemListSource, and the factory holds only that Provider.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchServiceFactory implements Factory<ItemListSource> {
    private final Provider<BankApi> provider;

    public SearchServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static SearchServiceFactory create(Provider<BankApi> provider) {
        return new SearchServiceFactory(provider);
    }

    public static ItemListSource newInstance(BankApi api) {
        return new ItemListSource(api);
    }

    @Override
    public ItemListSource get() {
        return newInstance(provider.get());
    }
}
