/*
 * Stateless singleton passed to the SetFingerprintActivity base constructor. It rejects a null
 * LayoutInflater and otherwise inflates ActivitySetFingerprintBinding, matching what
 * PinEnterActivityInflater does for the PIN screen.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint;

import app.binding.ActivitySetFingerprintBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class SetFingerprintActivityInflater implements Function1<LayoutInflater, ActivitySetFingerprintBinding> {
    public static final SetFingerprintActivityInflater INSTANCE = new SetFingerprintActivityInflater();

    SetFingerprintActivityInflater() {
    }

    @Override
    public final ActivitySetFingerprintBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivitySetFingerprintBinding.inflate(layoutInflater);
    }
}
