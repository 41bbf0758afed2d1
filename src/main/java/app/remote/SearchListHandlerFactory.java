/*
 * Dagger factory that supplies PairStringSource instances built from a BankApi; create wraps the
 * provider, and newInstance builds from an api already in hand.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchListHandlerFactory implements Factory<PairStringSource> {

    private final Provider<BankApi> apiProvider;

    public SearchListHandlerFactory(Provider<BankApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SearchListHandlerFactory create(Provider<BankApi> apiProvider) {
        return new SearchListHandlerFactory(apiProvider);
    }

    public static PairStringSource newInstance(BankApi api) {
        return new PairStringSource(api);
    }

    @Override
    public PairStringSource get() {
        // Every get call builds a new PairStringSource from the BankApi the provider returns.
        return newInstance(apiProvider.get());
    }
}
