/*
 * Dagger factory that builds a DocumentTypeStep from a ModelHolder and a WizardOwner; get() reads
 * both providers on every call, so each call yields a new step, and newInstance lets callers
 * construct one directly with values they already hold.
 */
package app.payment2;

import wizard.WizardOwner;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.model.ModelHolder;

public final class DocumentTypeStepFactory implements Factory<DocumentTypeStep> {
    public static DocumentTypeStep newInstance(ModelHolder modelHolder, WizardOwner wizardOwner) {
        return new DocumentTypeStep(modelHolder, wizardOwner);
    }

    private final Provider<ModelHolder> modelHolderProvider;
    private final Provider<WizardOwner> wizardOwnerProvider;

    public DocumentTypeStepFactory(Provider<ModelHolder> modelHolderProvider, Provider<WizardOwner> wizardOwnerProvider) {
        this.modelHolderProvider = modelHolderProvider;
        this.wizardOwnerProvider = wizardOwnerProvider;
    }

    @Override
    public DocumentTypeStep get() {
        return newInstance(this.modelHolderProvider.get(), this.wizardOwnerProvider.get());
    }
}
