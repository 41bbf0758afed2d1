/*
 * Builds SetSource objects for Dagger. get() takes a BankApi from the Provider on every call and
 * wraps it in a new SetSource, with no instance kept.
 */
package app.remote;

import app.auth.BankApi;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MediaServiceFactory implements Factory<SetSource> {
    private final Provider<BankApi> provider;

    public MediaServiceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static MediaServiceFactory create(Provider<BankApi> provider) {
        return new MediaServiceFactory(provider);
    }

    public static SetSource newInstance(BankApi api) {
        return new SetSource(api);
    }

    @Override
    public SetSource get() {
        return newInstance(provider.get());
    }
}
