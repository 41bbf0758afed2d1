/*
 * Same wrapper as NextClickAction: invoke runs onNextClicked on the WizardStep receiver and
 * returns Unit, for the fragment's second setOnClick on btnNext.
 */
package app.payment.wizard;

import app.wizard.step.WizardStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NextClickAltAction extends FunctionReferenceImpl implements Function0 {
    NextClickAltAction(Object obj) {
        super(0, obj, WizardStep.class, "onNextClicked", "onNextClicked()V", 0);
    }

    /**
     * The receiver comes in as Object, so this cast throws ClassCastException if it is not a
     * WizardStep.
     */
    public final void onNextClicked3() {
        ((WizardStep)this.receiver).onNextClicked();
    }

    @Override
    public Object invoke() {
        onNextClicked3();
        return Unit.INSTANCE;
    }
}
