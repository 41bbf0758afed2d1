package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * get() pulls a BankApi from the provider each time and wraps it in a new CategoryResultSource.
 * Nothing is reused between calls.
 */
public final class PaymentServiceFactory implements d_2<CategoryResultSource> {
    private final a_2<BankApi> provider;

    public PaymentServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static PaymentServiceFactory create(a_2<BankApi> provider) {
        return new PaymentServiceFactory(provider);
    }

    public static CategoryResultSource newInstance(BankApi api) {
        return new CategoryResultSource(api);
    }

    @Override
    public CategoryResultSource get() {
        return newInstance(provider.get());
    }
}
