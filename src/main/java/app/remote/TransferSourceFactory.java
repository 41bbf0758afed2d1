package app.remote;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

/**
 * Factory for TransferSource. Every get() creates a new source from the provider's BankApi.
 */
public final class TransferSourceFactory implements d_2<TransferSource> {

    private final a_2<BankApi> provider;

    public TransferSourceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static TransferSourceFactory create(a_2<BankApi> provider) {
        return new TransferSourceFactory(provider);
    }

    /**
     * Builds a source from a BankApi without going through the provider.
     */
    public static TransferSource newInstance(BankApi api) {
        return new TransferSource(api);
    }

    @Override
    public TransferSource get() {
        return newInstance(provider.get());
    }
}
