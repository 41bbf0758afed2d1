/*
 * Dagger factory for PairSource. create only wraps the provider. get draws a BankApi from it and
 * passes it to newInstance, which gives a new PairSource on each call.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairSourceFactory implements Factory<PairSource> {

    private final Provider<BankApi> provider;

    public PairSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static PairSourceFactory create(Provider<BankApi> provider) {
        return new PairSourceFactory(provider);
    }

    public static PairSource newInstance(BankApi api) {
        return new PairSource(api);
    }

    @Override
    public PairSource get() {
        return newInstance(provider.get());
    }
}
