/*
 * Supplies DeleteRequestSource objects for Dagger. Each get() call pulls a BankApi from the
 * Provider and wraps it in a fresh DeleteRequestSource, and the factory holds nothing except that
 * Provider.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileServiceFactory implements Factory<DeleteRequestSource> {
    private final Provider<BankApi> provider;

    public ProfileServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ProfileServiceFactory create(Provider<BankApi> provider) {
        return new ProfileServiceFactory(provider);
    }

    public static DeleteRequestSource newInstance(BankApi api) {
        return new DeleteRequestSource(api);
    }

    @Override
    public DeleteRequestSource get() {
        return newInstance(provider.get());
    }
}
