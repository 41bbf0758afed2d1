package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * get() obtains a BankApi from the provider and returns a new ConfirmSource. Nothing is cached
 * between calls.
 */
public final class FeedServiceFactory implements d_2<ConfirmSource> {
    private final a_2<BankApi> provider;

    public FeedServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static FeedServiceFactory create(a_2<BankApi> provider) {
        return new FeedServiceFactory(provider);
    }

    public static ConfirmSource newInstance(BankApi api) {
        return new ConfirmSource(api);
    }

    @Override
    public ConfirmSource get() {
        return newInstance(provider.get());
    }
}
