package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * get() resolves the BankApi through the provider on every call and returns a new
 * UpdateRequestSource, never a shared one.
 */
public final class CatalogServiceFactory implements d_2<UpdateRequestSource> {
    private final a_2<BankApi> provider;

    public CatalogServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static CatalogServiceFactory create(a_2<BankApi> provider) {
        return new CatalogServiceFactory(provider);
    }

    public static UpdateRequestSource newInstance(BankApi api) {
        return new UpdateRequestSource(api);
    }

    @Override
    public UpdateRequestSource get() {
        return newInstance(provider.get());
    }
}
