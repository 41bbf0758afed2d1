/*
 * Function reference that, when invoked with no arguments, calls onCancelClick on the PinPresenter
 * given as receiver and returns Unit; PinConfirmActivity uses it as the keyboard's cancel
 * listener.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.confirm;

import kotlin.Unit;

import app.ui.pin.PinPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class CancelClickFunction extends FunctionReferenceImpl implements Function0 {

    CancelClickFunction(Object receiver) {
        super(0, receiver, PinPresenter.class, "onCancelClick", "onCancelClick()V", 0);
    }

    @Override
    public Object invoke() {
        callCancel();
        return Unit.INSTANCE;
    }

    public final void callCancel() {
        ((PinPresenter) receiver).onCancelClick();
    }
}
