package com.melrinia.mobile.presentation.feature.tax.settings;

import app.binding.VelviNexBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to VelviNexBinding.inflate that BindingActivity uses to build the binding.
 * It holds no state, so one shared instance is enough.
 */
final class VelviNexActivity$BindingInflater implements Function1<LayoutInflater, VelviNexBinding> {
    public static final VelviNexActivity$BindingInflater INSTANCE = new VelviNexActivity$BindingInflater();

    VelviNexActivity$BindingInflater() {
    }

    @Override
    public final VelviNexBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return VelviNexBinding.inflate(p0);
    }
}
