/*
 * Bound function reference that forwards the retry dialog's button press to onRetryClick on the
 * PinPresenter given at construction. It returns Unit to satisfy Function0.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import auth.pin.PinPresenter;

final class PinEnterRetryClick extends FunctionReferenceImpl implements Function0 {
    PinEnterRetryClick(Object obj) {
        super(0, obj, PinPresenter.class, "onRetryClick", "onRetryClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeRetryClick();
        return Unit.INSTANCE;
    }

    public final void invokeRetryClick() {
        ((PinPresenter) this.receiver).onRetryClick();
    }
}
