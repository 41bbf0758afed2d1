package app.payment2;

import app.documents3.ClientInfoLoader;
import app.documents3.GetClientInvestmentListUseCase;
import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Builds a new WithdrawAllFundsPresenter on every call from the holder, use case and loader.
 */
public final class WithdrawAllFundsPresenterProvider implements Factory<WithdrawAllFundsPresenter> {
    public static WithdrawAllFundsPresenter create(ModelHolder modelHolder,
                                                   GetClientInvestmentListUseCase getClientInvestmentListUseCase,
                                                   ClientInfoLoader clientInfoLoader) {
        WithdrawAllFundsPresenter instance = new WithdrawAllFundsPresenter(modelHolder, getClientInvestmentListUseCase, clientInfoLoader);
        return instance;
    }
}
