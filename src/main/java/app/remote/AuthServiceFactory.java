/*
 * Builds SendActionSource objects for Dagger. Each get() call fetches a BankApi from the Provider
 * at that moment and returns a new SendActionSource around it, with no caching.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AuthServiceFactory implements Factory<SendActionSource> {
    private final Provider<BankApi> provider;

    public AuthServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static AuthServiceFactory create(Provider<BankApi> provider) {
        return new AuthServiceFactory(provider);
    }

    public static SendActionSource newInstance(BankApi api) {
        return new SendActionSource(api);
    }

    @Override
    public SendActionSource get() {
        return newInstance(provider.get());
    }
}
