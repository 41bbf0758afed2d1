/*
 * Dagger factory for ClientInfoEnricher that resolves the ClientInfoLoader from its Provider on
 * each get call, so every call builds a new enricher.
 */
package investment.documents;

import app.documents3.ClientInfoLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientInfoEnricherFactory implements Factory<ClientInfoEnricher> {
    private final Provider<ClientInfoLoader> clientInfoUseCaseProvider;

    public ClientInfoEnricherFactory(Provider<ClientInfoLoader> clientInfoUseCaseProvider) {
        this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
    }

    public static ClientInfoEnricherFactory create(Provider<ClientInfoLoader> clientInfoUseCaseProvider) {
        return new ClientInfoEnricherFactory(clientInfoUseCaseProvider);
    }

    /**
     * Static hook used by get that builds the enricher directly from an already resolved loader.
     */
    public static ClientInfoEnricher newInstance(ClientInfoLoader clientInfoUseCase) {
        return new ClientInfoEnricher(clientInfoUseCase);
    }

    @Override
    public ClientInfoEnricher get() {
        return newInstance(this.clientInfoUseCaseProvider.get());
    }
}
