/*
 * Supplies the inflate function passed to the PinEnterActivity base constructor. It is a stateless
 * singleton that rejects a null LayoutInflater and otherwise returns the result of the generated
 * ActivityPinEnterBinding.inflate.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.enter;

import databinding.ActivityPinEnterBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class PinEnterActivityInflater implements Function1<LayoutInflater, ActivityPinEnterBinding> {
    public static final PinEnterActivityInflater INSTANCE = new PinEnterActivityInflater();

    PinEnterActivityInflater() {
    }

    @Override
    public final ActivityPinEnterBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityPinEnterBinding.inflate(layoutInflater);
    }
}
