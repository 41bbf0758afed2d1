package app.payment2;

import app.action.DocumentRightCheckUseCase;
import app.documents3.CheckSelfTransferAccountsUseCase;
import app.documents3.ClientInfoLoader;
import app.model.ModelHolder;

import rt.d_2;

/**
 * Builds a new SwapButtonPresenter from the given dependencies on every call. Nothing is cached.
 */
public final class SwapButtonPresenterProvider implements d_2<SwapButtonPresenter> {
    public static SwapButtonPresenter create(ModelHolder modelHolder,
                                             DocumentRightCheckUseCase documentRightCheckUseCase,
                                             CheckSelfTransferAccountsUseCase checkSelfTransferAccountsUseCase,
                                             ClientInfoLoader clientInfoLoader) {
        SwapButtonPresenter instance = new SwapButtonPresenter(modelHolder, documentRightCheckUseCase, checkSelfTransferAccountsUseCase, clientInfoLoader);
        return instance;
    }
}
