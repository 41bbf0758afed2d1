/*
 * Inflates the transfer screen's view binding from a LayoutInflater; its single shared INSTANCE is
 * what the fragment passes to the BindingFragment constructor.
 */
package com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer;

import android.view.LayoutInflater;

import databinding.FragmentSbpCreateB2bTransferBinding;

import kotlin.jvm.functions.Function1;

final class InflateBindingFunction implements Function1<LayoutInflater, FragmentSbpCreateB2bTransferBinding> {
    public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

    InflateBindingFunction() {
    }

    @Override
    public final FragmentSbpCreateB2bTransferBinding invoke(final LayoutInflater p0) {
        return FragmentSbpCreateB2bTransferBinding.inflate(p0);
    }
}
