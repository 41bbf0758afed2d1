/*
 * Wraps the presenter's onFutureCreditClick as a no-argument Kotlin function for the future-credit
 * button's click helper; invoke forwards to the receiver presenter and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

import refund.list.RefundListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the presenter's onFutureCreditClick
final class FutureCreditClickHandler extends FunctionReferenceImpl implements Function0 {
    FutureCreditClickHandler(Object presenter) {
        super(0, presenter, RefundListPresenter.class, "onFutureCreditClick", "onFutureCreditClick()V", 0);
    }

    @Override
    public Object invoke() {
        onFutureCreditClick();
        return Unit.INSTANCE;
    }

    public final void onFutureCreditClick() {
        ((RefundListPresenter) receiver).onFutureCreditClick();
    }
}
