/*
 * Dagger factory that yields a GetChargeCreatorSettingsDs through ApiModule.createHomeApi. The
 * BankApi argument is pulled from the injected Presenter each time get() runs.
 */
package app.di3;

import api.bindings.GetChargeCreatorSettingsDs;
import app.auth.BankApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Presenter;

public final class HandlerFactory implements Factory<GetChargeCreatorSettingsDs> {
    private final ApiModule module;
    private final Presenter<BankApi> provider;

    public HandlerFactory(ApiModule module, Presenter<BankApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static GetChargeCreatorSettingsDs provide(ApiModule module, BankApi api) {
        // A null from createHomeApi makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(module.createHomeApi(api));
    }

    public static HandlerFactory create(ApiModule module, Presenter<BankApi> provider) {
        return new HandlerFactory(module,provider);
    }

    @Override
    public GetChargeCreatorSettingsDs get() {
        // No result is kept: every get() asks the provider and the module again.
        return provide(module, provider.get());
    }
}
