/*
 * Supplies ScheduleRequestSource objects for Dagger. get() asks the Provider for a BankApi each
 * time and wraps it in a fresh ScheduleRequestSource, so the factory holds only the Provider.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CartServiceFactory implements Factory<ScheduleRequestSource> {
    private final Provider<BankApi> provider;

    public CartServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static CartServiceFactory create(Provider<BankApi> provider) {
        return new CartServiceFactory(provider);
    }

    public static ScheduleRequestSource newInstance(BankApi api) {
        return new ScheduleRequestSource(api);
    }

    @Override
    public ScheduleRequestSource get() {
        return newInstance(provider.get());
    }
}
