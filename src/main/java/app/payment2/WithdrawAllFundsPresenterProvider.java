package app.payment2;

import app.documents3.ClientInfoLoader;
import app.documents3.GetClientInvestmentListUseCase;
import app.model.ModelHolder;

import rt.d_2;

/**
 * Builds a new WithdrawAllFundsPresenter on every call from the holder, use case and loader.
 */
public final class WithdrawAllFundsPresenterProvider implements d_2<WithdrawAllFundsPresenter> {
    public static WithdrawAllFundsPresenter create(ModelHolder modelHolder,
                                                   GetClientInvestmentListUseCase getClientInvestmentListUseCase,
                                                   ClientInfoLoader clientInfoLoader) {
        WithdrawAllFundsPresenter instance = new WithdrawAllFundsPresenter(modelHolder, getClientInvestmentListUseCase, clientInfoLoader);
        return instance;
    }
}
