package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * Each get() asks the provider for a BankApi and wraps it in a new DeleteRequestSource. Instances
 * are never shared.
 */
public final class ProfileServiceFactory implements d_2<DeleteRequestSource> {
    private final a_2<BankApi> provider;

    public ProfileServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static ProfileServiceFactory create(a_2<BankApi> provider) {
        return new ProfileServiceFactory(provider);
    }

    public static DeleteRequestSource newInstance(BankApi api) {
        return new DeleteRequestSource(api);
    }

    @Override
    public DeleteRequestSource get() {
        return newInstance(provider.get());
    }
}
