package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

import android.view.LayoutInflater;

import databinding.FragmentSelectCreditLineBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to FragmentSelectCreditLineBinding.inflate
final class CreditLineBindingInflater extends FunctionReferenceImpl
        implements Function1<LayoutInflater, FragmentSelectCreditLineBinding> {
    /**
     * A single shared instance with no state, reused by every fragment instance.
     */
    public static final CreditLineBindingInflater INSTANCE = new CreditLineBindingInflater();

    CreditLineBindingInflater() {
        // Arity, owner class, name and JVM signature describe
        // FragmentSelectCreditLineBinding.inflate. The signature must match that method.
        super(1, FragmentSelectCreditLineBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSelectCreditLineBinding;",
                0);
    }

    @Override
    public final FragmentSelectCreditLineBinding invoke(LayoutInflater inflater) {
        return FragmentSelectCreditLineBinding.inflate(inflater);
    }
}
