/*
 * Builds a new PayloadDataSource on each get call, giving it the SystemProperties the provider
 * returns at that moment; create and newInstance are static entry points for the factory and for a
 * direct instance.
 */
package app.payment.clientinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.profile.SystemProperties;

public final class PayloadDataSourceFactory implements Factory<PayloadDataSource> {
    private final Provider<SystemProperties> provider;

    public PayloadDataSourceFactory(Provider<SystemProperties> provider) {
        this.provider = provider;
    }

    public static PayloadDataSourceFactory create(Provider<SystemProperties> provider) {
        return new PayloadDataSourceFactory(provider);
    }

    public static PayloadDataSource newInstance(SystemProperties clientProperties) {
        return new PayloadDataSource(clientProperties);
    }

    @Override
    public PayloadDataSource get() {
        return newInstance(this.provider.get());
    }
}
