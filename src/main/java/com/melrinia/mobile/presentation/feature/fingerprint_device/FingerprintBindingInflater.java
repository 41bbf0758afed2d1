/*
 * Supplies the activity's base class with a function that inflates
 * ActivityComposeTypeSecondBinding from a LayoutInflater. FingerprintDeviceActivity passes the one
 * shared INSTANCE to its superclass constructor.
 */
package com.melrinia.mobile.presentation.feature.fingerprint_device;

import databinding.ActivityComposeTypeSecondBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ссылка на функцию создания биндинга {@link ActivityComposeTypeSecondBinding}.
 */
final class FingerprintBindingInflater implements Function1<LayoutInflater, ActivityComposeTypeSecondBinding> {
    public static final FingerprintBindingInflater INSTANCE = new FingerprintBindingInflater();

    FingerprintBindingInflater() {
    }

    @Override
    public ActivityComposeTypeSecondBinding invoke(final LayoutInflater p1) {
        // A null inflater fails fast with Kotlin's standard null-parameter exception before any
        // inflation.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return ActivityComposeTypeSecondBinding.inflate(p1);
    }
}
