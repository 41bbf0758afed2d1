package app.remote;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

/**
 * Factory for TimestampSource. Every get() builds a new source from the provider's BankApi.
 */
public final class TimestampSourceFactory implements d_2<TimestampSource> {

    private final a_2<BankApi> provider;

    public TimestampSourceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static TimestampSourceFactory create(a_2<BankApi> provider) {
        return new TimestampSourceFactory(provider);
    }

    /**
     * Builds a source directly from an existing BankApi.
     */
    public static TimestampSource newInstance(BankApi api) {
        return new TimestampSource(api);
    }

    @Override
    public TimestampSource get() {
        return newInstance(provider.get());
    }
}
