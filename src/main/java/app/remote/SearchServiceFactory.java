package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * Each get() yields a separate ItemListSource built around the BankApi the provider returns for
 * that call.
 */
public final class SearchServiceFactory implements d_2<ItemListSource> {
    private final a_2<BankApi> provider;

    public SearchServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static SearchServiceFactory create(a_2<BankApi> provider) {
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
