package app.payment2;

import wizard.WizardOwner;

import app.action.DocumentRightCheckUseCase;

import dagger.internal.Factory;

/**
 * Creates a new SignSaveStep on each call from the wizard owner and rights-check use case.
 */
public final class SignSaveStepFactory implements Factory<SignSaveStep> {
    public static SignSaveStep newInstance(WizardOwner wizardOwner, DocumentRightCheckUseCase checkDocumentRightUseCase) {
        return new SignSaveStep(wizardOwner, checkDocumentRightUseCase);
    }
}
