/*
 * Dagger factory for ClientInfoLoader. On each call, get reads the use case and the properties
 * from their providers and builds a fresh loader, while newLoader builds one directly from
 * instances a caller already has.
 */
package app.documents;

import javax.inject.Provider;

import app.profile.SystemProperties;

import app.documents3.GetClientInfoUseCase;

import dagger.internal.Factory;

public final class ClientInfoLoaderFactory implements Factory<ClientInfoLoader> {
    private final Provider<SystemProperties> clientPropertiesProvider;
    private final Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider;

    /**
     * Takes the use case provider first and the properties provider second, the same order
     * newLoader and the loader's constructor use.
     */
    public ClientInfoLoaderFactory(Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider, Provider<SystemProperties> clientPropertiesProvider) {
        this.getClientInfoUseCaseProvider = getClientInfoUseCaseProvider;
        this.clientPropertiesProvider = clientPropertiesProvider;
    }

    public static ClientInfoLoaderFactory create(Provider<GetClientInfoUseCase> getClientInfoUseCaseProvider, Provider<SystemProperties> clientPropertiesProvider) {
        return new ClientInfoLoaderFactory(getClientInfoUseCaseProvider, clientPropertiesProvider);
    }

    public static ClientInfoLoader newLoader(GetClientInfoUseCase getClientInfoUseCase, SystemProperties clientProperties) {
        return new ClientInfoLoader(getClientInfoUseCase, clientProperties);
    }

    @Override
    public ClientInfoLoader get() {
        return newLoader(this.getClientInfoUseCaseProvider.get(), this.clientPropertiesProvider.get());
    }
}
