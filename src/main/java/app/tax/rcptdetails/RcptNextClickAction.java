/*
 * Function reference that, when invoked, calls onNextClicked() on the HistoryTab passed to the
 * constructor and returns Unit. RcptAccountStepFragment uses it as the Next button handler.
 */
package app.tax.rcptdetails;

import tabs.fragments.HistoryTab;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RcptNextClickAction extends FunctionReferenceImpl implements Function0 {
    RcptNextClickAction(Object receiver) {
        super(0, receiver, HistoryTab.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override
    public Object invoke() {
        clickNext();
        return Unit.INSTANCE;
    }

    public final void clickNext() {
        ((HistoryTab) receiver).onNextClicked();
    }
}
