package app.accounts;

import app.documents3.ClientInfoLoader;

import app.profile.SystemProperties;

import dagger.internal.Factory;

import holder.ModelHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a PayerNameResolver. Each get() call constructs a new resolver from the three providers.
 */
public final class CardFactory implements Factory<PayerNameResolver> {
    private final Wt.a_2<ModelHolder> modelHolderProvider;

    private final Wt.a_2<ClientInfoLoader> dataProvider;

    private final Wt.a_2<SystemProperties> systemPropertiesProvider;

    public CardFactory(Wt.a_2<ModelHolder> modelHolder, Wt.a_2<ClientInfoLoader> data, Wt.a_2<SystemProperties> systemProperties) {
        this.modelHolderProvider = modelHolder;
        this.dataProvider = data;
        this.systemPropertiesProvider = systemProperties;
    }

    @NotNull
    public static CardFactory create(Wt.a_2<ModelHolder> modelHolder, Wt.a_2<ClientInfoLoader> clientInfoLoader, Wt.a_2<SystemProperties> systemProperties) {
        return new CardFactory(modelHolder, clientInfoLoader, systemProperties);
    }

    @NotNull
    public static PayerNameResolver newInstance(ModelHolder modelHolder, ClientInfoLoader clientInfoLoader, SystemProperties systemProperties) {
        return new PayerNameResolver(modelHolder, clientInfoLoader, systemProperties);
    }

    @Override
    @NotNull
    public PayerNameResolver get() {
        // The providers are asked on every call, so no resolver instance is shared between calls.
        return newInstance(modelHolderProvider.get(), dataProvider.get(), systemPropertiesProvider.get());
    }
}
