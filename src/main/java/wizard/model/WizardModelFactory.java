package wizard.model;

import wizard.WizardOwner;

import payment.document2.PaymentDocument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WizardModelFactory implements Factory<PaymentDocument> {
    /**
     * Static provider that delegates to WizardModelProvider and passes the result through Preconditions.checkNotNullFromProvides.
     */
    public static PaymentDocument provideWizardModel(WizardModelProvider wizardModelProvider, WizardOwner wizardOwner) {
        return Preconditions.checkNotNullFromProvides(wizardModelProvider.getModel(wizardOwner));
    }
}
