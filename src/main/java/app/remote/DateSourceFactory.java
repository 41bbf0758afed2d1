package app.remote;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

/**
 * Factory for DateSource. Every get() builds a new source from the provider's BankApi.
 */
public final class DateSourceFactory implements d_2<DateSource> {

    private final a_2<BankApi> provider;

    public DateSourceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static DateSourceFactory create(a_2<BankApi> provider) {
        return new DateSourceFactory(provider);
    }

    /**
     * Builds a source directly from an existing BankApi.
     */
    public static DateSource newInstance(BankApi api) {
        return new DateSource(api);
    }

    @Override
    public DateSource get() {
        return newInstance(provider.get());
    }
}
