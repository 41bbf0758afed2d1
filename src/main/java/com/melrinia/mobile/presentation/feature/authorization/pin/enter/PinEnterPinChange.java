/*
 * Adapts the indicator's pin-change callback to the presenter's onPinChange. It stores the
 * presenter as an untyped receiver and casts it on every call, so it must be constructed with a
 * PinPresenter.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import auth.pin.PinPresenter;

final class PinEnterPinChange implements Function1<String, Unit> {
    private final Object receiver;

    PinEnterPinChange(Object obj) {
        this.receiver = obj;
    }

    @Override
    public Unit invoke(String str) {
        invokePinChange(str);
        return Unit.INSTANCE;
    }

    public final void invokePinChange(String str) {
        // A null value is rejected before the presenter sees it.
        Intrinsics.checkNotNullParameter(str, "p0");
        ((PinPresenter) this.receiver).onPinChange(str);
    }
}
