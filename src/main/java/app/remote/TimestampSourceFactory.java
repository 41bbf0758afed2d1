/*
 * Dagger factory for TimestampSource. Each get asks the stored provider for a BankApi and passes
 * it to newInstance, so every call constructs a new TimestampSource instead of returning a cached
 * one.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimestampSourceFactory implements Factory<TimestampSource> {

    private final Provider<BankApi> provider;

    public TimestampSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static TimestampSourceFactory create(Provider<BankApi> provider) {
        return new TimestampSourceFactory(provider);
    }

    public static TimestampSource newInstance(BankApi api) {
        return new TimestampSource(api);
    }

    @Override
    public TimestampSource get() {
        return newInstance(provider.get());
    }
}
