/*
 * Adapts FragmentSelectCreditLineBinding.inflate to a Kotlin one-argument function, so
 * CreditLineSelectionFragment can pass the single stateless INSTANCE to its base class.
 */
package com.melrinia.mobile.presentation.feature.payments.common.credit_line;

import android.view.LayoutInflater;

import databinding.FragmentSelectCreditLineBinding;

import kotlin.jvm.functions.Function1;

// Function reference to FragmentSelectCreditLineBinding.inflate
final class CreditLineBindingInflater implements Function1<LayoutInflater, FragmentSelectCreditLineBinding> {
    public static final CreditLineBindingInflater INSTANCE = new CreditLineBindingInflater();

    CreditLineBindingInflater() {
    }

    @Override
    public final FragmentSelectCreditLineBinding invoke(LayoutInflater inflater) {
        return FragmentSelectCreditLineBinding.inflate(inflater);
    }
}
