/*
 * Supplies SearchListHandler instances to Dagger: create stores a BankApi provider, and
 * newInstance builds a handler from a BankApi the caller already holds.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchListHandlerProvider implements Factory<SearchListHandler> {

    private final Provider<BankApi> apiProvider;

    public SearchListHandlerProvider(Provider<BankApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SearchListHandlerProvider create(Provider<BankApi> apiProvider) {
        return new SearchListHandlerProvider(apiProvider);
    }

    public static SearchListHandler newInstance(BankApi api) {
        return new SearchListHandler(api);
    }

    @Override
    public SearchListHandler get() {
        // Each get call asks the provider for a BankApi and returns a fresh handler around it.
        return newInstance(apiProvider.get());
    }
}
