package app.remote;

import app.auth.BankApi;
import Wt.a_2;
import rt.d_2;

/**
 * get() obtains a BankApi from the provider each time and returns a new ChangeSource wrapping it.
 */
public final class NotificationServiceFactory implements d_2<ChangeSource> {
    private final a_2<BankApi> provider;

    public NotificationServiceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static NotificationServiceFactory create(a_2<BankApi> provider) {
        return new NotificationServiceFactory(provider);
    }

    public static ChangeSource newInstance(BankApi api) {
        return new ChangeSource(api);
    }

    @Override
    public ChangeSource get() {
        return newInstance(provider.get());
    }
}
