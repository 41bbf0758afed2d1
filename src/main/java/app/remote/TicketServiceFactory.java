package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * A new AddSource is created on every get(), around the BankApi the provider currently returns.
 */
public final class TicketServiceFactory implements d_2<AddSource> {
    private final a_2<BankApi> provider;

    public TicketServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static TicketServiceFactory create(a_2<BankApi> provider) {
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
