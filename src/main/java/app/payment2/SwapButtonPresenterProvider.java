package app.payment2;

import app.action.DocumentRightCheckUseCase;
import app.documents3.CheckSelfTransferAccountsUseCase;
import app.documents3.ClientInfoLoader;
import app.model.ModelHolder;

import dagger.internal.Factory;

/**
 * Builds a new SwapButtonPresenter from the given dependencies on every call. Nothing is cached.
 */
public final class SwapButtonPresenterProvider implements Factory<SwapButtonPresenter> {
    public static SwapButtonPresenter create(ModelHolder modelHolder,
                                             DocumentRightCheckUseCase documentRightCheckUseCase,
                                             CheckSelfTransferAccountsUseCase checkSelfTransferAccountsUseCase,
                                             ClientInfoLoader clientInfoLoader) {
        SwapButtonPresenter instance = new SwapButtonPresenter(modelHolder, documentRightCheckUseCase, checkSelfTransferAccountsUseCase, clientInfoLoader);
        return instance;
    }
}
