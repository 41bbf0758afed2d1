/*
 * Singleton function that inflates the PIN confirmation screen's view binding from a
 * LayoutInflater; PinConfirmActivity passes it to its base class, and a null inflater is rejected
 * before inflating.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.confirm;

import android.view.LayoutInflater;

import databinding.ActivityPinConfirmBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class PinConfirmInflater implements Function1<LayoutInflater, ActivityPinConfirmBinding> {
    public static final PinConfirmInflater INSTANCE = new PinConfirmInflater();

    PinConfirmInflater() {
    }

    @Override
    public final ActivityPinConfirmBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityPinConfirmBinding.inflate(layoutInflater);
    }
}
