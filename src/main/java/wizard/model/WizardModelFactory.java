package wizard.model;

import wizard.WizardOwner;

import payment.document2.PaymentDocument;

import rt.d_2;
import rt.f_2;

public final class WizardModelFactory implements d_2<PaymentDocument> {
    /**
     * Static provider that delegates to WizardModelProvider and passes the result through f_2.d.
     */
    public static PaymentDocument provideWizardModel(WizardModelProvider wizardModelProvider, WizardOwner wizardOwner) {
        return f_2.d(wizardModelProvider.getModel(wizardOwner));
    }
}
