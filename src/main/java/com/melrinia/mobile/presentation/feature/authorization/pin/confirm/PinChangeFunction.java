/*
 * Function reference of arity one that forwards a PIN string to onPinChange on the PinPresenter
 * given as receiver and returns Unit; PinConfirmActivity registers it as the PIN indicator's
 * change listener.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.confirm;

import kotlin.Unit;

import app.ui.pin.PinPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class PinChangeFunction extends FunctionReferenceImpl implements Function1 {

    PinChangeFunction(Object receiver) {
        super(1, receiver, PinPresenter.class, "onPinChange", "onPinChange(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        callPinChange((String) p1);
        return Unit.INSTANCE;
    }

    public final void callPinChange(String p1) {
        // A null PIN is rejected here, and a non-String argument already fails the cast in invoke.
        Intrinsics.checkNotNullParameter(p1, "p0");
        ((PinPresenter) receiver).onPinChange(p1);
    }
}
