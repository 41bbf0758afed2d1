/*
 * Dagger factory for InvestmentsEmailSource. create stores the BankApi provider. get reads an api
 * from it and calls newInstance, so each get builds a separate source and never reuses an earlier
 * one.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvestmentsEmailSourceFactory implements Factory<InvestmentsEmailSource> {

    private final Provider<BankApi> provider;

    public InvestmentsEmailSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static InvestmentsEmailSourceFactory create(Provider<BankApi> provider) {
        return new InvestmentsEmailSourceFactory(provider);
    }

    public static InvestmentsEmailSource newInstance(BankApi api) {
        return new InvestmentsEmailSource(api);
    }

    @Override
    public InvestmentsEmailSource get() {
        return newInstance(provider.get());
    }
}
