/*
 * Supplies ConfirmSource objects for Dagger. Each get() call takes the current BankApi from the
 * stored Provider and wraps it in a new ConfirmSource, and nothing is cached.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FeedServiceFactory implements Factory<ConfirmSource> {
    private final Provider<BankApi> provider;

    public FeedServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static FeedServiceFactory create(Provider<BankApi> provider) {
        return new FeedServiceFactory(provider);
    }

    public static ConfirmSource newInstance(BankApi api) {
        return new ConfirmSource(api);
    }

    @Override
    public ConfirmSource get() {
        return newInstance(provider.get());
    }
}
