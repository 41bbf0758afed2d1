/*
 * Dagger factory for WithdrawAllFundsPresenter. It holds providers for a ModelHolder, the client
 * investment list use case and the client info loader. Each get resolves all three and passes them
 * in that order to the static create, which constructs a new presenter.
 */
package app.payment2;

import app.documents3.ClientInfoLoader;
import app.documents3.GetClientInvestmentListUseCase;
import app.model.ModelHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WithdrawAllFundsPresenterProvider implements Factory<WithdrawAllFundsPresenter> {
    public static WithdrawAllFundsPresenter create(ModelHolder modelHolder,
                                                   GetClientInvestmentListUseCase getClientInvestmentListUseCase,
                                                   ClientInfoLoader clientInfoLoader) {
        WithdrawAllFundsPresenter instance = new WithdrawAllFundsPresenter(modelHolder, getClientInvestmentListUseCase, clientInfoLoader);
        return instance;
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<GetClientInvestmentListUseCase> getClientInvestmentListUseCaseProvider;
    private final Provider<ClientInfoLoader> clientInfoLoaderProvider;

    public WithdrawAllFundsPresenterProvider(Provider<ModelHolder> modelHolderProvider, Provider<GetClientInvestmentListUseCase> getClientInvestmentListUseCaseProvider, Provider<ClientInfoLoader> clientInfoLoaderProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.getClientInvestmentListUseCaseProvider = getClientInvestmentListUseCaseProvider;
        this.clientInfoLoaderProvider = clientInfoLoaderProvider;
    }

    @Override
    public WithdrawAllFundsPresenter get() {
        // Providers are resolved in constructor order on every call, so no presenter instance is
        // shared between calls of get.
        return create(this.modelHolderProvider.get(), this.getClientInvestmentListUseCaseProvider.get(), this.clientInfoLoaderProvider.get());
    }
}
