/*
 * Wraps a WizardStep as a no-argument function: invoke calls the receiver's onNextClicked and
 * returns Unit, so the fragment can hand it to ViewExtensions.setOnClick.
 */
package app.payment.wizard;

import app.wizard.step.WizardStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NextClickAction extends FunctionReferenceImpl implements Function0 {
    NextClickAction(Object obj) {
        super(0, obj, WizardStep.class, "onNextClicked", "onNextClicked()V", 0);
    }

    /**
     * Casts the stored receiver; a receiver that is not a WizardStep fails here with
     * ClassCastException.
     */
    public final void onNextClicked2() {
        ((WizardStep)this.receiver).onNextClicked();
    }

    @Override
    public Object invoke() {
        onNextClicked2();
        return Unit.INSTANCE;
    }
}
