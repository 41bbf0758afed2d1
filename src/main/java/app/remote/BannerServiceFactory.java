/*
 * Supplies LookupSource objects for Dagger. get() pulls a BankApi from the stored Provider on each
 * call and wraps it in a new LookupSource, so no instance is reused by this factory.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class BannerServiceFactory implements Factory<LookupSource> {
    private final Provider<BankApi> provider;

    public BannerServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static BannerServiceFactory create(Provider<BankApi> provider) {
        return new BannerServiceFactory(provider);
    }

    public static LookupSource newInstance(BankApi api) {
        return new LookupSource(api);
    }

    @Override
    public LookupSource get() {
        return newInstance(provider.get());
    }
}
