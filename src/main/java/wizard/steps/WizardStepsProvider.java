/*
 * Gives a wizard owner for a payment transfer type whose step list is always empty, because
 * getSteps returns an empty list on every call.
 */
package wizard.steps;

import wizard.WizardOwner;

import app.wizard.step.WizardStep;

import app.payment.type.PaymentTransferType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class WizardStepsProvider extends WizardOwner {

    public WizardStepsProvider(PaymentTransferType wizardType) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
    }

    @Override
    protected List<WizardStep> getSteps() {
        return CollectionsKt.emptyList();
    }
}
