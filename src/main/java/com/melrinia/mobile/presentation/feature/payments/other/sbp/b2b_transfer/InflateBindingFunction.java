package com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer;

import android.view.LayoutInflater;

import databinding.FragmentSbpCreateB2bTransferBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Inflates the fragment's view binding from a LayoutInflater. One shared stateless instance is
 * handed to the BindingFragment constructor.
 */
final class InflateBindingFunction extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentSbpCreateB2bTransferBinding> {
    public static final InflateBindingFunction INSTANCE = new InflateBindingFunction();

    InflateBindingFunction() {
        super(1, FragmentSbpCreateB2bTransferBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSbpCreateB2bTransferBinding;", 0);
    }

    @Override
    public final FragmentSbpCreateB2bTransferBinding invoke(final LayoutInflater p0) {
        return FragmentSbpCreateB2bTransferBinding.inflate(p0);
    }
}
