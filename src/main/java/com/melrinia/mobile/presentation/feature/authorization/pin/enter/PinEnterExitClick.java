/*
 * Turns the keypad's cancel click into a call to onExitClick on the PinPresenter given to the
 * constructor. invoke returns Unit as Function0 requires, and the descriptor arguments name that
 * zero-argument method.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import auth.pin.PinPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PinEnterExitClick extends FunctionReferenceImpl implements Function0 {
    PinEnterExitClick(Object obj) {
        super(0, obj, PinPresenter.class, "onExitClick", "onExitClick()V", 0);
    }

    @Override
    public Object invoke() {
        invokeExitClick();
        return Unit.INSTANCE;
    }

    public final void invokeExitClick() {
        ((PinPresenter) this.receiver).onExitClick();
    }
}
