package app.remote;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

/**
 * Factory for InvestmentsEmailSource. Every get() creates a new source from the BankApi the
 * provider returns.
 */
public final class InvestmentsEmailSourceFactory implements d_2<InvestmentsEmailSource> {

    private final a_2<BankApi> provider;

    public InvestmentsEmailSourceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static InvestmentsEmailSourceFactory create(a_2<BankApi> provider) {
        return new InvestmentsEmailSourceFactory(provider);
    }

    /**
     * Builds a source from a BankApi without going through the provider.
     */
    public static InvestmentsEmailSource newInstance(BankApi api) {
        return new InvestmentsEmailSource(api);
    }

    @Override
    public InvestmentsEmailSource get() {
        return newInstance(provider.get());
    }
}
