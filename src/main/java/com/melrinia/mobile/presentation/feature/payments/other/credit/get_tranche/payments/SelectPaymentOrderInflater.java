/*
 * Inflates FragmentSelectPaymentOrderBinding from a LayoutInflater, as a stateless singleton
 * function passed to the fragment's base class.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments;

import app.binding.FragmentSelectPaymentOrderBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function object handed to the BindingFragment constructor, whose invoke inflates the fragment
 * binding.
 */
final class SelectPaymentOrderInflater implements Function1<LayoutInflater, FragmentSelectPaymentOrderBinding> {
    /**
     * Stateless, so one shared instance serves every fragment.
     */
    public static final SelectPaymentOrderInflater INSTANCE = new SelectPaymentOrderInflater();

    SelectPaymentOrderInflater() {
    }

    @Override
    public final FragmentSelectPaymentOrderBinding invoke(LayoutInflater p0) {
        // Kotlin null check: a null inflater throws before inflation.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentSelectPaymentOrderBinding.inflate(p0);
    }
}
