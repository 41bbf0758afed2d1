/*
 * Stateless function that turns a LayoutInflater into the operation detail view binding; the
 * activity passes its single shared INSTANCE to its base class.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.operation_detail;

import databinding.ActivityOperationDetailBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ActivityBindingInflater implements Function1<LayoutInflater, ActivityOperationDetailBinding> {
    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater();

    ActivityBindingInflater() {
    }

    @Override
    public final ActivityOperationDetailBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflates without a parent, so the binding's root becomes the whole content view.
        return ActivityOperationDetailBinding.inflate(p0);
    }
}
