/*
 * Builds UpdateRequestSource objects for Dagger. Each get() call fetches the current BankApi from
 * the stored Provider and passes it to a new UpdateRequestSource, and nothing is cached between
 * calls.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CatalogServiceFactory implements Factory<UpdateRequestSource> {
    private final Provider<BankApi> provider;

    public CatalogServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static CatalogServiceFactory create(Provider<BankApi> provider) {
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
