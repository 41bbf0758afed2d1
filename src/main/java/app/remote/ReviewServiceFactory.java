package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * Every get() produces a new DetailSource around the BankApi the provider hands out for that call.
 */
public final class ReviewServiceFactory implements d_2<DetailSource> {
    private final a_2<BankApi> provider;

    public ReviewServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static ReviewServiceFactory create(a_2<BankApi> provider) {
        return new ReviewServiceFactory(provider);
    }

    public static DetailSource newInstance(BankApi api) {
        return new DetailSource(api);
    }

    @Override
    public DetailSource get() {
        return newInstance(provider.get());
    }
}
