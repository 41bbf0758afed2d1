/*
 * Adapts a Next button click into a Kotlin no-argument callback: it casts the stored receiver to
 * InfoTab, calls onNextClicked and returns Unit.
 */
package app.tax.rcptdetails;

import tabs.fragments.InfoTab;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;

final class NextClickHandler implements Function0<Unit> {
    private final Object receiver;

    NextClickHandler(Object receiver) {
        this.receiver = receiver;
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
