/*
 * Dagger factory for AttachmentSource. get pulls a BankApi from the provider and passes it to
 * newInstance, so every get call yields a new AttachmentSource rather than a shared one.
 */
package app.remote;

import app.auth.BankApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttachmentSourceFactory implements Factory<AttachmentSource> {

    private final Provider<BankApi> provider;

    public AttachmentSourceFactory(Provider<BankApi> provider) {
        this.provider = provider;
    }

    public static AttachmentSourceFactory create(Provider<BankApi> provider) {
        return new AttachmentSourceFactory(provider);
    }

    public static AttachmentSource newInstance(BankApi api) {
        return new AttachmentSource(api);
    }

    @Override
    public AttachmentSource get() {
        return newInstance(provider.get());
    }
}
