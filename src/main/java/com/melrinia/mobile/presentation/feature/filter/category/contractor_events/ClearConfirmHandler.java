/*
 * Wraps the presenter's onClearConfirmClick as a no-argument Kotlin function, so the confirm
 * dialog in ContractorEventCategoryFilterActivity can notify the presenter when the user confirms
 * clearing; invoke forwards to the stored receiver and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.filter.category.contractor_events;

import contractorevents.ContractorEventCategoryFilterPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ClearConfirmHandler extends FunctionReferenceImpl implements Function0 {
    ClearConfirmHandler(Object obj) {
        super(0, obj, ContractorEventCategoryFilterPresenter.class, "onClearConfirmClick", "onClearConfirmClick()V", 0);
    }

    @Override
    public Object invoke() {
        onClearConfirmClick();
        return Unit.INSTANCE;
    }

    public final void onClearConfirmClick() {
        ((ContractorEventCategoryFilterPresenter) this.receiver).onClearConfirmClick();
    }
}
