/*
 * Builds DetailSource objects for Dagger. Each get() call asks the stored Provider for a BankApi
 * and returns a new DetailSource around it, so the factory keeps no instance.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReviewServiceFactory implements Factory<DetailSource> {
    private final Provider<BankApi> provider;

    public ReviewServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ReviewServiceFactory create(Provider<BankApi> provider) {
        return new ReviewServiceFactory(provider);
    }

    public static DetailSource newInstance(BankApi api) {
        return new DetailSource(api);
    }

    @Override
    public DetailSource get() {
        return newInstance(provider.get());
    }
}
