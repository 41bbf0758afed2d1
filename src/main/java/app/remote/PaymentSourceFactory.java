package app.remote;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

/**
 * Factory for PaymentSource. Every get() creates a new source from the provider's BankApi.
 */
public final class PaymentSourceFactory implements d_2<PaymentSource> {

    private final a_2<BankApi> provider;

    public PaymentSourceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static PaymentSourceFactory create(a_2<BankApi> provider) {
        return new PaymentSourceFactory(provider);
    }

    /**
     * Builds a source from a BankApi without going through the provider.
     */
    public static PaymentSource newInstance(BankApi api) {
        return new PaymentSource(api);
    }

    @Override
    public PaymentSource get() {
        return newInstance(provider.get());
    }
}
