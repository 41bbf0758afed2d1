package app.remote;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

/**
 * Factory for RemoteStringSource. Every get() builds a new source from the provider's BankApi.
 */
public final class RemoteStringSourceFactory implements d_2<RemoteStringSource> {

    private final a_2<BankApi> provider;

    public RemoteStringSourceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static RemoteStringSourceFactory create(a_2<BankApi> provider) {
        return new RemoteStringSourceFactory(provider);
    }

    /**
     * Builds a source directly from an existing BankApi.
     */
    public static RemoteStringSource newInstance(BankApi api) {
        return new RemoteStringSource(api);
    }

    @Override
    public RemoteStringSource get() {
        return newInstance(provider.get());
    }
}
