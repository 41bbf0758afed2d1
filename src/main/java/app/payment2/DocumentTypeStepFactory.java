package app.payment2;

import wizard.WizardOwner;

import dagger.internal.Factory;

import app.model.ModelHolder;

/**
 * Creates a new DocumentTypeStep on each call from the holder and wizard owner.
 */
public final class DocumentTypeStepFactory implements Factory<DocumentTypeStep> {
    public static DocumentTypeStep newInstance(ModelHolder modelHolder, WizardOwner wizardOwner) {
        return new DocumentTypeStep(modelHolder, wizardOwner);
    }
}
