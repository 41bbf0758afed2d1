/*
 * Dagger factory for the client-defaults enricher: get pulls a use case from the provider and
 * builds a new enricher on every call, while create and newInstance are static ways to make the
 * factory or the enricher directly.
 */
package payment.document;

import app.documents3.GetClientInfoUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientDefaultsEnricherFactory implements Factory<ClientDefaultsEnricher> {
    private final Provider<GetClientInfoUseCase> useCaseProvider;

    public ClientDefaultsEnricherFactory(Provider<GetClientInfoUseCase> provider) {
        this.useCaseProvider = provider;
    }

    public static ClientDefaultsEnricherFactory create(Provider<GetClientInfoUseCase> provider) {
        return new ClientDefaultsEnricherFactory(provider);
    }

    public static ClientDefaultsEnricher newInstance(GetClientInfoUseCase getClientInfoUseCase) {
        return new ClientDefaultsEnricher(getClientInfoUseCase);
    }

    @Override
    public ClientDefaultsEnricher get() {
        return newInstance((GetClientInfoUseCase) this.useCaseProvider.get());
    }
}
