/*
 * Returns the PaymentDocument that a WizardOwner holds, rejecting a null owner; WizardModelFactory
 * calls it.
 */
package wizard.model;

import wizard.WizardOwner;

import payment.document2.PaymentDocument;

import kotlin.jvm.internal.Intrinsics;

public final class WizardModelProvider {
    public final PaymentDocument getModel(WizardOwner wizardOwner) {
        Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
        return wizardOwner.getDocument();
    }
}
