/*
 * A bound callable reference to onNextClicked, usable as a no-argument Kotlin function; invoke
 * calls that method and returns Unit. The receiver must be a RcptAccountStep, or the cast fails on
 * invoke.
 */
package app.payment.wizard;

import steps.RcptAccountStep;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RcptAccountNextClickAction extends FunctionReferenceImpl implements Function0 {
    RcptAccountNextClickAction(Object receiver) {
        super(0, receiver, RcptAccountStep.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override
    public Object invoke() {
        triggerNextClicked();
        return Unit.INSTANCE;
    }

    public final void triggerNextClicked() {
        ((RcptAccountStep)this.receiver).onNextClicked();
    }
}
