/*
 * Dagger factory for CategoryListHandler; create holds a BankApi provider, and newInstance builds
 * the handler directly from a BankApi already in hand.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategoryListHandlerFactory implements Factory<CategoryListHandler> {

    private final Provider<BankApi> apiProvider;

    public CategoryListHandlerFactory(Provider<BankApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static CategoryListHandlerFactory create(Provider<BankApi> apiProvider) {
        return new CategoryListHandlerFactory(apiProvider);
    }

    public static CategoryListHandler newInstance(BankApi api) {
        return new CategoryListHandler(api);
    }

    @Override
    public CategoryListHandler get() {
        // A new handler is built on every get call, each from whatever BankApi the provider
        // returns then.
        return newInstance(apiProvider.get());
    }
}
