package app.payments.recipient;

import app.wizard.step.WizardStep;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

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
        return Unit.INSTANCE;
    }

    public final void invokeSave() {
        WizardStep wizardStep = (WizardStep) this.b;
        wizardStep.onSaveClick();
    }
}
