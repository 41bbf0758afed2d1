/*
 * Supplies DateSource objects to Dagger. get takes the current BankApi from the injected provider
 * and builds a fresh DateSource through newInstance, which can also be called directly with an
 * api.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DateSourceFactory implements Factory<DateSource> {

    private final Provider<BankApi> provider;

    public DateSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static DateSourceFactory create(Provider<BankApi> provider) {
        return new DateSourceFactory(provider);
    }

    public static DateSource newInstance(BankApi api) {
        return new DateSource(api);
    }

    @Override
    public DateSource get() {
        return newInstance(provider.get());
    }
}
