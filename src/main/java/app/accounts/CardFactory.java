/*
 * Dagger factory that builds a PayerNameResolver from a model holder, a client info loader and
 * system properties. create and the constructor only store the three providers. On each call, get
 * takes one value from every provider and passes them to newInstance, so every call yields a new
 * resolver.
 */
package app.accounts;

import app.documents3.ClientInfoLoader;
import app.documents3.GetClientInfoUseCase;

import app.profile.SystemProperties;

import dagger.internal.Factory;

import app.model.ModelHolder;

import org.jetbrains.annotations.NotNull;

public final class CardFactory implements Factory<PayerNameResolver> {
    private final javax.inject.Provider<ModelHolder> modelHolderProvider;

    private final javax.inject.Provider<ClientInfoLoader> dataProvider;

    private final javax.inject.Provider<SystemProperties> systemPropertiesProvider;

    public CardFactory(javax.inject.Provider<ModelHolder> modelHolder, javax.inject.Provider<ClientInfoLoader> data, javax.inject.Provider<SystemProperties> systemProperties) {
        this.modelHolderProvider = modelHolder;
        this.dataProvider = data;
        this.systemPropertiesProvider = systemProperties;
    }

    @NotNull
    public static CardFactory create(javax.inject.Provider<ModelHolder> modelHolder, javax.inject.Provider<ClientInfoLoader> clientInfoLoader, javax.inject.Provider<SystemProperties> systemProperties) {
        return new CardFactory(modelHolder, clientInfoLoader, systemProperties);
    }

    @NotNull
    public static PayerNameResolver newInstance(ModelHolder modelHolder, ClientInfoLoader clientInfoLoader, SystemProperties systemProperties) {
        // The loader is not passed to the resolver directly. The resolver receives a new
        // GetClientInfoUseCase built around it.
        return new PayerNameResolver(modelHolder, new GetClientInfoUseCase(clientInfoLoader), systemProperties);
    }

    @Override
    @NotNull
    public PayerNameResolver get() {
        // The providers are read in the order of newInstance's parameters on every call. No
        // resolver is kept between calls.
        return newInstance(modelHolderProvider.get(), dataProvider.get(), systemPropertiesProvider.get());
    }
}
