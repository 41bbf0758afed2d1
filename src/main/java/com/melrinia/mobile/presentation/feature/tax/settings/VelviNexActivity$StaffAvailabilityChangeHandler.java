/*
 * Adapts a one-argument Kotlin callback to VelviNexPresenter.onChangeStaffAvailability. The
 * constructor stores the presenter as receiver. invoke casts the untyped argument to String, where
 * a non-String fails with ClassCastException, and checkNotNullParameter throws on null before it
 * reaches the presenter. Unit is returned. VelviNexActivity hands it to the staff availability
 * processor as its change listener.
 */
package com.melrinia.mobile.presentation.feature.tax.settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import velvinex.VelviNexPresenter;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class VelviNexActivity$StaffAvailabilityChangeHandler extends FunctionReferenceImpl implements Function1 {
    VelviNexActivity$StaffAvailabilityChangeHandler(Object obj) {
        super(1, obj, VelviNexPresenter.class, "onChangeStaffAvailability", "onChangeStaffAvailability(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invokeStaffAvailabilityChange((String) obj);
        return Unit.INSTANCE;
    }

    public final void invokeStaffAvailabilityChange(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((VelviNexPresenter) this.receiver).onChangeStaffAvailability(p0);
    }
}
