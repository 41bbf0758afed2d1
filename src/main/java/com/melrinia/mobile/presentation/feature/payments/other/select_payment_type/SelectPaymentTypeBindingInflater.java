/*
 * Singleton function object that inflates FragmentSelectPaymentTypeBinding from a LayoutInflater.
 * SelectPaymentTypeFragment passes INSTANCE to its superclass constructor as the factory for its
 * view binding.
 */
package com.melrinia.mobile.presentation.feature.payments.other.select_payment_type;

import databinding.FragmentSelectPaymentTypeBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;


final class SelectPaymentTypeBindingInflater implements Function1<LayoutInflater, FragmentSelectPaymentTypeBinding> {
    public static final SelectPaymentTypeBindingInflater INSTANCE = new SelectPaymentTypeBindingInflater();

    SelectPaymentTypeBindingInflater() {
    }

    @Override
    public final FragmentSelectPaymentTypeBinding invoke(LayoutInflater p0) {
        return FragmentSelectPaymentTypeBinding.inflate(p0);
    }
}
