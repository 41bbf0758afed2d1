/*
 * Dagger factory for SignSaveStep: get() reads the wizard owner and the document right check use
 * case from their providers on each call and constructs a new step via newInstance, which callers
 * already holding both values can use directly.
 */
package app.payment2;

import wizard.WizardOwner;

import app.action.DocumentRightCheckUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignSaveStepFactory implements Factory<SignSaveStep> {
    public static SignSaveStep newInstance(WizardOwner wizardOwner, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        return new SignSaveStep(wizardOwner, checkDocumentRightUseCase);
    }

    private final Provider<WizardOwner> wizardOwnerProvider;
    private final Provider<DocumentRightCheckUseCase> checkDocumentRightUseCaseProvider;

    public SignSaveStepFactory(Provider<WizardOwner> wizardOwnerProvider, Provider<DocumentRightCheckUseCase> checkDocumentRightUseCaseProvider) {
        this.wizardOwnerProvider = wizardOwnerProvider;
        this.checkDocumentRightUseCaseProvider = checkDocumentRightUseCaseProvider;
    }

    @Override
    public SignSaveStep get() {
        return newInstance(this.wizardOwnerProvider.get(), this.checkDocumentRightUseCaseProvider.get());
    }
}
