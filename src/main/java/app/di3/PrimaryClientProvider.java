/*
 * Dagger factory for the SenderInformationSource that ApiProviders.provideFirst reads from the
 * ApiClient in core.ApiClientHolder. It needs no other dependency.
 */
package app.di3;

import senderinfo.SenderInformationSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrimaryClientProvider implements Factory<SenderInformationSource> {
    private final ApiProviders module;

    public PrimaryClientProvider(ApiProviders module) {
        this.module = module;
    }

    public static PrimaryClientProvider create(ApiProviders module) {
        return new PrimaryClientProvider(module);
    }

    /**
     * checkNotNull throws NullPointerException if provideFirst yields null.
     */
    public static SenderInformationSource provide(ApiProviders module) {
        return Preconditions.checkNotNull(module.provideFirst());
    }

    @Override
    public SenderInformationSource get() {
        // Each get() goes back through ApiProviders to the holder; nothing is kept.
        return provide(module);
    }
}
