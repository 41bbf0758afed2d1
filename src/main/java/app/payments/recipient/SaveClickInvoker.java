package app.payments.recipient;

import app.wizard.step.WizardStep;

import Xt.Unit;

import ju.Function0;

import ku.FunctionReferenceImpl;

/**
 * Function0 that calls onSaveClick on the WizardStep passed to the constructor. Handed to
 * guardWithSignCheck.
 */
final class SaveClickInvoker extends FunctionReferenceImpl implements Function0<Unit> {
    SaveClickInvoker(Object obj) {
        super(0, obj, WizardStep.class, "onSaveClick", "onSaveClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeSave();
        return Unit.a;
    }

    public final void invokeSave() {
        WizardStep wizardStep = (WizardStep) this.b;
        wizardStep.onSaveClick();
    }
}
