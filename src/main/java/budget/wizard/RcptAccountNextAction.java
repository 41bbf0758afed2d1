/*
 * Wraps RcptAccountWizardStep.onNextClicked as a Kotlin no-argument function, so it can serve as a
 * button click action. Each invoke calls the method on the stored step and returns Unit.
 */
package budget.wizard;

import step.RcptAccountWizardStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**Ссылка на функцию onNextClicked для перехода на следующий шаг*/
final class RcptAccountNextAction extends FunctionReferenceImpl implements Function0 {
    RcptAccountNextAction(Object receiver) {
        // The arguments give arity zero, the receiver step, the owning class, the method name and
        // its JVM signature.
        super(0, receiver, RcptAccountWizardStep.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override
    public Object invoke() {
        callNextClicked();
        return Unit.INSTANCE;
    }

    public final void callNextClicked() {
        ((RcptAccountWizardStep) receiver).onNextClicked();
    }
}
