/*
 * Dagger factory that builds a GetClientInvestmentListUseCase from two injected providers.
 */
package app.documents3;

import app.di5.InvestmentDataSources;

import app.action.DocumentRightCheckUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InvestmentsUseCaseFactory implements Factory<GetClientInvestmentListUseCase> {
    /**
     * Supplies the DocumentRightCheckUseCase that becomes the first constructor argument of the
     * use case.
     */
    private final Provider<DocumentRightCheckUseCase> investmentsRepositoryProvider;
    private final Provider<InvestmentDataSources> configProvider;

    public InvestmentsUseCaseFactory(Provider<DocumentRightCheckUseCase> investmentsRepositoryProvider, Provider<InvestmentDataSources> configProvider) {
        this.investmentsRepositoryProvider = investmentsRepositoryProvider;
        this.configProvider = configProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static InvestmentsUseCaseFactory create(Provider<DocumentRightCheckUseCase> investmentsRepositoryProvider, Provider<InvestmentDataSources> configProvider) {
        return new InvestmentsUseCaseFactory(investmentsRepositoryProvider, configProvider);
    }

    public static GetClientInvestmentListUseCase newInstance(DocumentRightCheckUseCase documentRightCheckUseCase, InvestmentDataSources investmentDataSources) {
        return new GetClientInvestmentListUseCase(documentRightCheckUseCase, investmentDataSources);
    }

    @Override
    public GetClientInvestmentListUseCase get() {
        // Each call pulls both providers afresh and builds a new use case, so whether dependencies
        // are shared depends only on how the providers are scoped.
        return newInstance(investmentsRepositoryProvider.get(), configProvider.get());
    }
}
