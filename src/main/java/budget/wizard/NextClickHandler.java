/*
 * A zero-argument Kotlin function reference that calls onNextClicked on the WizardStepPresenter it
 * was built with; the budget step uses it to handle its Next button.
 */
package budget.wizard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import step.WizardStepPresenter;

final class NextClickHandler extends FunctionReferenceImpl implements Function0 {
    NextClickHandler(Object obj) {
        super(0, obj, WizardStepPresenter.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override
    public Object invoke() {
        callOnNextClicked();
        return Unit.INSTANCE;
    }

    public final void callOnNextClicked() {
        ((WizardStepPresenter) this.receiver).onNextClicked();
    }
}
