/*
 * Wraps a ConfirmCloudKeyPresenter as a no-argument Kotlin function that calls its onRefuseClick.
 * ConfirmCloudKeyActivity attaches it to the refuse button; invoke returns Unit as Function0
 * requires.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import confirmkey.ConfirmCloudKeyPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RefuseClickRef extends FunctionReferenceImpl implements Function0 {
    RefuseClickRef(Object obj) {
        super(0, obj, ConfirmCloudKeyPresenter.class, "onRefuseClick", "onRefuseClick()V", 0);
    }

    @Override
    public Object invoke() {
        refuseClick();
        return Unit.INSTANCE;
    }

    public final void refuseClick() {
        ((ConfirmCloudKeyPresenter) this.receiver).onRefuseClick();
    }
}
