/*
 * Dagger factory for the SenderInformationRepository that ApiProviders.provideSecond reads from
 * the ApiClient in core.ApiClientHolder.
 */
package app.di3;

import app.notifications.SenderInformationRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondaryClientProvider implements Factory<SenderInformationRepository> {
    private final ApiProviders module;

    public SecondaryClientProvider(ApiProviders module) {
        this.module = module;
    }

    public static SecondaryClientProvider create(ApiProviders module) {
        return new SecondaryClientProvider(module);
    }

    public static SenderInformationRepository provide(ApiProviders module) {
        // checkNotNull throws NullPointerException if provideSecond returns null.
        return Preconditions.checkNotNull(module.provideSecond());
    }

    @Override
    public SenderInformationRepository get() {
        // Each get() goes back through ApiProviders to the holder; nothing is cached.
        return provide(module);
    }
}
