/*
 * Defers a sign click: invoke casts the stored receiver to WizardStep, calls onSignClick and
 * returns Unit. A receiver that is not a WizardStep fails with ClassCastException only when
 * invoked.
 */
package app.payments.recipient;

import app.wizard.step.WizardStep;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


final class SignClickInvoker implements Function0<Unit> {
    private final Object receiver;

    SignClickInvoker(Object obj) {
        this.receiver = obj;
    }

    @Override
    public Unit invoke() {
        invokeSign();
        return Unit.INSTANCE;
    }

    public final void invokeSign() {
        WizardStep wizardStep = (WizardStep) this.receiver;
        wizardStep.onSignClick();
    }
}
