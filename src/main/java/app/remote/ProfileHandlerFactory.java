/*
 * Supplies ProfileHandler instances to Dagger: create stores a BankApi provider, and newInstance
 * builds a handler from a BankApi already at hand.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileHandlerFactory implements Factory<ProfileHandler> {

    private final Provider<BankApi> apiProvider;

    public ProfileHandlerFactory(Provider<BankApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ProfileHandlerFactory create(Provider<BankApi> apiProvider) {
        return new ProfileHandlerFactory(apiProvider);
    }

    public static ProfileHandler newInstance(BankApi api) {
        return new ProfileHandler(api);
    }

    @Override
    public ProfileHandler get() {
        // Each get call pulls a BankApi from the provider and wraps it in a new handler.
        return newInstance(apiProvider.get());
    }
}
