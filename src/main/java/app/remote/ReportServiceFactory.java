/*
 * Supplies ToggleSource objects for Dagger. get() takes the current BankApi from the Provider on
 * every call and wraps it in a new ToggleSource, so nothing is cached.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReportServiceFactory implements Factory<ToggleSource> {
    private final Provider<BankApi> provider;

    public ReportServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static ReportServiceFactory create(Provider<BankApi> provider) {
        return new ReportServiceFactory(provider);
    }

    public static ToggleSource newInstance(BankApi api) {
        return new ToggleSource(api);
    }

    @Override
    public ToggleSource get() {
        return newInstance(provider.get());
    }
}
