package app.payments.recipient;

import app.wizard.step.WizardStep;

import Xt.Unit;

import ju.Function0;

import ku.FunctionReferenceImpl;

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
        return Unit.a;
    }

    public final void invokeSign() {
        WizardStep wizardStep = (WizardStep) this.b;
        wizardStep.onSignClick();
    }
}
