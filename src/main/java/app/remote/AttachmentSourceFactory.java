package app.remote;

import app.auth.BankApi;
import rt.d_2;
import Wt.a_2;

/**
 * Factory for AttachmentSource. Every get() creates a new source from the provider's BankApi.
 */
public final class AttachmentSourceFactory implements d_2<AttachmentSource> {

    private final a_2<BankApi> provider;

    public AttachmentSourceFactory(a_2<BankApi> provider) {
        this.provider = provider;
    }

    public static AttachmentSourceFactory create(a_2<BankApi> provider) {
        return new AttachmentSourceFactory(provider);
    }

    /**
     * Builds a source from a BankApi without going through the provider.
     */
    public static AttachmentSource newInstance(BankApi api) {
        return new AttachmentSource(api);
    }

    @Override
    public AttachmentSource get() {
        return newInstance(provider.get());
    }
}
