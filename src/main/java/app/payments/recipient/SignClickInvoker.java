package app.payments.recipient;

import app.wizard.step.WizardStep;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function0 that calls onSignClick on the WizardStep passed to the constructor. Handed to
 * guardWithSignCheck.
 */
final class SignClickInvoker extends FunctionReferenceImpl implements Function0<Unit> {
    SignClickInvoker(Object obj) {
        super(0, obj, WizardStep.class, "onSignClick", "onSignClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSign();
        return Unit.INSTANCE;
    }

    public final void invokeSign() {
        WizardStep wizardStep = (WizardStep) this.b;
        wizardStep.onSignClick();
    }
}
