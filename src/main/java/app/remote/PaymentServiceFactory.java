/*
 * Builds CategoryResultSource objects for Dagger. get() asks the stored Provider for a BankApi
 * every time and returns a new CategoryResultSource around it, so no source is reused by this
 * factory.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaymentServiceFactory implements Factory<CategoryResultSource> {
    private final Provider<BankApi> provider;

    public PaymentServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static PaymentServiceFactory create(Provider<BankApi> provider) {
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
