package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * Each call to get() yields a new LookupSource wrapping the BankApi fetched from the provider.
 */
public final class BannerServiceFactory implements d_2<LookupSource> {
    private final a_2<BankApi> provider;

    public BannerServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static BannerServiceFactory create(a_2<BankApi> provider) {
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
