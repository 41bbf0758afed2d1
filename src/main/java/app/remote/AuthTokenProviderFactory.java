/*
 * Lets Dagger build AuthTokenProvider objects. create keeps a BankApi provider, and each get call
 * takes a BankApi from it and builds a new AuthTokenProvider through newInstance.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthTokenProviderFactory implements Factory<AuthTokenProvider> {
    private final Provider<BankApi> apiProvider;

    public AuthTokenProviderFactory(Provider<BankApi> presenter) {
        this.apiProvider = presenter;
    }

    public static AuthTokenProviderFactory create(Provider<BankApi> presenter) {
        return new AuthTokenProviderFactory(presenter);
    }

    /**
     * Can also be called directly with a BankApi, without going through the provider.
     */
    public static AuthTokenProvider newInstance(BankApi bankApi) {
        return new AuthTokenProvider(bankApi);
    }

    @Override
    public AuthTokenProvider get() {
        return newInstance((BankApi) this.apiProvider.get());
    }
}
