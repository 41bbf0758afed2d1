/*
 * Dagger factory that builds an SbpBankPresenter from a ModelHolder and the two SBP bank use
 * cases, pulling each from its provider on every get and constructing a new presenter through the
 * static create.
 */
package app.payment2;

import app.documents3.FindSbpBankUseCase;
import app.documents3.SbpDefaultBankUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class SbpBankPresenterFactory implements Factory<SbpBankPresenter> {
    public static SbpBankPresenter create(ModelHolder modelHolder, SbpDefaultBankUseCase defaultBankUseCase, FindSbpBankUseCase bankUseCase) {
        // The default-bank use case is passed before the find-bank use case, the same order the
        // SbpBankPresenter constructor expects.
        return new SbpBankPresenter(modelHolder, defaultBankUseCase, bankUseCase);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<SbpDefaultBankUseCase> defaultBankUseCaseProvider;
    private final Provider<FindSbpBankUseCase> bankUseCaseProvider;

    public SbpBankPresenterFactory(Provider<ModelHolder> modelHolderProvider, Provider<SbpDefaultBankUseCase> defaultBankUseCaseProvider, Provider<FindSbpBankUseCase> bankUseCaseProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.defaultBankUseCaseProvider = defaultBankUseCaseProvider;
        this.bankUseCaseProvider = bankUseCaseProvider;
    }

    @Override
    public SbpBankPresenter get() {
        return create(this.modelHolderProvider.get(), this.defaultBankUseCaseProvider.get(), this.bankUseCaseProvider.get());
    }
}
