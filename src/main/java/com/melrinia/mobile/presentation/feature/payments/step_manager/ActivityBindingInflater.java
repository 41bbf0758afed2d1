/*
 * Provides the single shared inflation function for the step manager screen. It turns a
 * LayoutInflater into an ActivityCreateEsStepManagerBinding for the BindingActivity base
 * constructor, and the Intrinsics check rejects a null inflater first.
 */
package com.melrinia.mobile.presentation.feature.payments.step_manager;

import databinding.ActivityCreateEsStepManagerBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ActivityBindingInflater implements Function1<LayoutInflater, ActivityCreateEsStepManagerBinding> {
    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater();

    ActivityBindingInflater() {
    }

    @Override
    public final ActivityCreateEsStepManagerBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityCreateEsStepManagerBinding.inflate(p0);
    }
}
