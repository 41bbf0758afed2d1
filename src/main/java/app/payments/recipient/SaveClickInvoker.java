/*
 * Defers a save click: invoke casts the stored receiver to WizardStep, calls onSaveClick and
 * returns Unit. A receiver that is not a WizardStep fails with ClassCastException only when
 * invoked.
 */
package app.payments.recipient;

import app.wizard.step.WizardStep;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


final class SaveClickInvoker implements Function0<Unit> {
    private final Object receiver;

    SaveClickInvoker(Object obj) {
        this.receiver = obj;
    }

    @Override
    public Unit invoke() {
        invokeSave();
        return Unit.INSTANCE;
    }

    public final void invokeSave() {
        WizardStep wizardStep = (WizardStep) this.receiver;
        wizardStep.onSaveClick();
    }
}
