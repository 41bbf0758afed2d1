/*
 * Supplies ChangeSource objects for Dagger. Each get() call fetches the current BankApi from the
 * stored Provider and wraps it in a new ChangeSource, so the factory caches nothing.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NotificationServiceFactory implements Factory<ChangeSource> {
    private final Provider<BankApi> provider;

    public NotificationServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static NotificationServiceFactory create(Provider<BankApi> provider) {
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
