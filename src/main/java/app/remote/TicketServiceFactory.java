/*
 * Builds AddSource objects for Dagger. get() pulls a BankApi from the Provider on each call and
 * wraps it in a new AddSource, so the factory keeps no instance.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TicketServiceFactory implements Factory<AddSource> {
    private final Provider<BankApi> provider;

    public TicketServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static TicketServiceFactory create(Provider<BankApi> provider) {
        return new TicketServiceFactory(provider);
    }

    public static AddSource newInstance(BankApi api) {
        return new AddSource(api);
    }

    @Override
    public AddSource get() {
        return newInstance(provider.get());
    }
}
