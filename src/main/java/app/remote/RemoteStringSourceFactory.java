/*
 * Dagger factory for RemoteStringSource. The provider kept by create is asked for a BankApi on
 * each get, and newInstance wraps that api in a new RemoteStringSource, so no instance is shared
 * between calls.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteStringSourceFactory implements Factory<RemoteStringSource> {

    private final Provider<BankApi> provider;

    public RemoteStringSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static RemoteStringSourceFactory create(Provider<BankApi> provider) {
        return new RemoteStringSourceFactory(provider);
    }

    public static RemoteStringSource newInstance(BankApi api) {
        return new RemoteStringSource(api);
    }

    @Override
    public RemoteStringSource get() {
        return newInstance(provider.get());
    }
}
