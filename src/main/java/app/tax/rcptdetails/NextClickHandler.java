package app.tax.rcptdetails;

import tabs.fragments.InfoTab;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

/**
 * Click callback bound to an InfoTab receiver. Each invoke calls onNextClicked on that receiver.
 */
final class NextClickHandler extends FunctionReferenceImpl implements Function0<Unit> {
    NextClickHandler(Object receiver) {
        super(0, receiver, InfoTab.class, "onNextClicked", "onNextClicked()V", 0);
    }

    @Override
    public Unit invoke() {
        handleNextClick();

        return Unit.INSTANCE;
    }

    public final void handleNextClick() {
        ((InfoTab) this.receiver).onNextClicked();
    }
}
