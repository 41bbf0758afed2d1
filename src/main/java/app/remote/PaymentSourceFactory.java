/*
 * Dagger factory for PaymentSource. Every get asks the stored provider for a BankApi and hands it
 * to newInstance, so each call constructs a new PaymentSource.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentSourceFactory implements Factory<PaymentSource> {

    private final Provider<BankApi> provider;

    public PaymentSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static PaymentSourceFactory create(Provider<BankApi> provider) {
        return new PaymentSourceFactory(provider);
    }

    public static PaymentSource newInstance(BankApi api) {
        return new PaymentSource(api);
    }

    @Override
    public PaymentSource get() {
        return newInstance(provider.get());
    }
}
