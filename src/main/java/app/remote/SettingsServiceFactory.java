package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * A new InfoSource is returned on each get(), wrapping whichever BankApi the provider returns
 * then.
 */
public final class SettingsServiceFactory implements d_2<InfoSource> {
    private final a_2<BankApi> provider;

    public SettingsServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static SettingsServiceFactory create(a_2<BankApi> provider) {
        return new SettingsServiceFactory(provider);
    }

    public static InfoSource newInstance(BankApi api) {
        return new InfoSource(api);
    }

    @Override
    public InfoSource get() {
        return newInstance(provider.get());
    }
}
