package payment.document;

import app.documents3.GetClientInfoUseCase;

import Wt.a_2;

import rt.d_2;

/**
 * Builds a ClientDefaultsEnricher from the provider's GetClientInfoUseCase.
 */
public final class ClientDefaultsEnricherFactory implements d_2<ClientDefaultsEnricher> {
    private final a_2<GetClientInfoUseCase> useCaseProvider;

    public ClientDefaultsEnricherFactory(a_2<GetClientInfoUseCase> provider) {
        this.useCaseProvider = provider;
    }

    public static ClientDefaultsEnricherFactory create(a_2<GetClientInfoUseCase> provider) {
        return new ClientDefaultsEnricherFactory(provider);
    }

    /**
     * Each call creates a new enricher, with no caching.
     */
    public static ClientDefaultsEnricher newInstance(GetClientInfoUseCase getClientInfoUseCase) {
        return new ClientDefaultsEnricher(getClientInfoUseCase);
    }

    @Override
    public ClientDefaultsEnricher get() {
        return newInstance((GetClientInfoUseCase) this.useCaseProvider.get());
    }
}
