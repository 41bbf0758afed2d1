package app.payment2;

import app.documents3.FindSbpBankUseCase;
import app.documents3.SbpDefaultBankUseCase;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Builds an SbpBankPresenter, passing the default-bank use case before the lookup use case.
 */
public final class SbpBankPresenterFactory implements Factory<SbpBankPresenter> {
    public static SbpBankPresenter create(ModelHolder modelHolder, SbpDefaultBankUseCase defaultBankUseCase, FindSbpBankUseCase bankUseCase) {
        return new SbpBankPresenter(modelHolder, defaultBankUseCase, bankUseCase);
    }
}
