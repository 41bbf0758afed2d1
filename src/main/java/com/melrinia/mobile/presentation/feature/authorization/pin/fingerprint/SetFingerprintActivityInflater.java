package com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint;

import app.binding.ActivitySetFingerprintBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds BindingActivity to ActivitySetFingerprintBinding.inflate as a one-argument function.
 */
final class SetFingerprintActivityInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivitySetFingerprintBinding> {
    public static final SetFingerprintActivityInflater INSTANCE = new SetFingerprintActivityInflater();

    SetFingerprintActivityInflater() {
        // Arity 1 and the name and signature strings describe the referenced inflate method for
        // reflection.
        super(1, ActivitySetFingerprintBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivitySetFingerprintBinding;", 0);
    }

    @Override
    public final ActivitySetFingerprintBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivitySetFingerprintBinding.inflate(layoutInflater);
    }
}
