package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * get() returns a separate SetSource per call, using the provider's BankApi at that moment.
 */
public final class MediaServiceFactory implements d_2<SetSource> {
    private final a_2<BankApi> provider;

    public MediaServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static MediaServiceFactory create(a_2<BankApi> provider) {
        return new MediaServiceFactory(provider);
    }

    public static SetSource newInstance(BankApi api) {
        return new SetSource(api);
    }

    @Override
    public SetSource get() {
        return newInstance(provider.get());
    }
}
