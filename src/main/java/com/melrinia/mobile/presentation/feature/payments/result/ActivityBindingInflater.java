/*
 * Supplies the inflation function that the payment result screen hands to its BindingActivity
 * base: one shared instance turns a non-null LayoutInflater into an ActivityPaymentTotalBinding.
 */
package com.melrinia.mobile.presentation.feature.payments.result;

import databinding.ActivityPaymentTotalBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ActivityBindingInflater implements Function1<LayoutInflater, ActivityPaymentTotalBinding> {
    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater();

    ActivityBindingInflater() {
    }

    @Override
    public final ActivityPaymentTotalBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityPaymentTotalBinding.inflate(p0);
    }
}
