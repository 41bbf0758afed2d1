/*
 * Dagger factory for ResultMapHandler; create holds a BankApi provider, and newInstance builds the
 * handler from a BankApi the caller supplies.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultMapHandlerFactory implements Factory<ResultMapHandler> {

    private final Provider<BankApi> apiProvider;

    public ResultMapHandlerFactory(Provider<BankApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ResultMapHandlerFactory create(Provider<BankApi> apiProvider) {
        return new ResultMapHandlerFactory(apiProvider);
    }

    public static ResultMapHandler newInstance(BankApi api) {
        return new ResultMapHandler(api);
    }

    @Override
    public ResultMapHandler get() {
        // A new handler is returned on every get call, built from the provider's BankApi.
        return newInstance(apiProvider.get());
    }
}
