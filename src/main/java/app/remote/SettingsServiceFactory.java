/*
 * Builds InfoSource objects for Dagger. get() asks the Provider for a BankApi on every call and
 * wraps it in a new InfoSource, so no instance is reused by this factory.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SettingsServiceFactory implements Factory<InfoSource> {
    private final Provider<BankApi> provider;

    public SettingsServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static SettingsServiceFactory create(Provider<BankApi> provider) {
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
