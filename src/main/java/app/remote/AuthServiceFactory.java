package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * A new SendActionSource is created per get(), using the BankApi that the provider supplies at
 * that call.
 */
public final class AuthServiceFactory implements d_2<SendActionSource> {
    private final a_2<BankApi> provider;

    public AuthServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static AuthServiceFactory create(a_2<BankApi> provider) {
        return new AuthServiceFactory(provider);
    }

    public static SendActionSource newInstance(BankApi api) {
        return new SendActionSource(api);
    }

    @Override
    public SendActionSource get() {
        return newInstance(provider.get());
    }
}
