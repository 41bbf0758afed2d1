package app.remote;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

/**
 * Factory for PairSource. Every get() builds a new source from the provider's BankApi.
 */
public final class PairSourceFactory implements d_2<PairSource> {

    private final a_2<BankApi> provider;

    public PairSourceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static PairSourceFactory create(a_2<BankApi> provider) {
        return new PairSourceFactory(provider);
    }

    /**
     * Builds a source directly from an existing BankApi.
     */
    public static PairSource newInstance(BankApi api) {
        return new PairSource(api);
    }

    @Override
    public PairSource get() {
        return newInstance(provider.get());
    }
}
