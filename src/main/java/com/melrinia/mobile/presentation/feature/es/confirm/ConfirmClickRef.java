/*
 * Wraps a ConfirmCloudKeyPresenter as a no-argument Kotlin function so a click handler can call
 * its onConfirmClick. invoke forwards to the receiver given at construction and returns Unit
 * because Function0 must return a value.
 */
package com.melrinia.mobile.presentation.feature.es.confirm;

import confirmkey.ConfirmCloudKeyPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ConfirmClickRef extends FunctionReferenceImpl implements Function0 {
    ConfirmClickRef(Object obj) {
        super(0, obj, ConfirmCloudKeyPresenter.class, "onConfirmClick", "onConfirmClick()V", 0);
    }

    @Override
    public Object invoke() {
        confirmClick();
        return Unit.INSTANCE;
    }

    public final void confirmClick() {
        ((ConfirmCloudKeyPresenter) this.receiver).onConfirmClick();
    }
}
