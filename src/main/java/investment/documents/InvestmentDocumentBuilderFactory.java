/*
 * Dagger factory for InvestmentDocumentBuilder that holds one Provider per constructor dependency.
 * get resolves all four providers and hands them to newInstance in the builder's constructor
 * order: model holder, client info loader, investment list use case, system properties. Each get
 * call therefore creates a new builder, while any sharing of the dependencies is decided by the
 * providers themselves.
 */
package investment.documents;

import app.documents3.ClientInfoLoader;
import app.documents3.GetClientInvestmentListUseCase;

import app.profile.SystemProperties;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.model.ModelHolder;

public final class InvestmentDocumentBuilderFactory implements Factory<InvestmentDocumentBuilder> {
    private final Provider<ClientInfoLoader> clientInfoUseCaseProvider;
    private final Provider<GetClientInvestmentListUseCase> investmentListUseCaseProvider;
    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;

    /**
     * Arguments arrive in the builder's constructor order, not the field declaration order, and
     * create and newInstance keep that same order.
     */
    public InvestmentDocumentBuilderFactory(Provider<ModelHolder> modelHolderProvider, Provider<ClientInfoLoader> clientInfoUseCaseProvider, Provider<GetClientInvestmentListUseCase> investmentListUseCaseProvider, Provider<SystemProperties> systemPropertiesProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.clientInfoUseCaseProvider = clientInfoUseCaseProvider;
        this.investmentListUseCaseProvider = investmentListUseCaseProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
    }

    /**
     * Static creation hook that only wraps the constructor.
     */
    public static InvestmentDocumentBuilderFactory create(Provider<ModelHolder> modelHolderProvider, Provider<ClientInfoLoader> clientInfoUseCaseProvider, Provider<GetClientInvestmentListUseCase> investmentListUseCaseProvider, Provider<SystemProperties> systemPropertiesProvider) {
        return new InvestmentDocumentBuilderFactory(modelHolderProvider, clientInfoUseCaseProvider, investmentListUseCaseProvider, systemPropertiesProvider);
    }

    public static InvestmentDocumentBuilder newInstance(ModelHolder modelHolder, ClientInfoLoader clientInfoUseCase, GetClientInvestmentListUseCase investmentListUseCase, SystemProperties systemProperties) {
        return new InvestmentDocumentBuilder(modelHolder, clientInfoUseCase, investmentListUseCase, systemProperties);
    }

    @Override
    public InvestmentDocumentBuilder get() {
        // Providers are resolved on every call rather than once at construction.
        return newInstance(this.modelHolderProvider.get(), this.clientInfoUseCaseProvider.get(), this.investmentListUseCaseProvider.get(), this.systemPropertiesProvider.get());
    }
}
