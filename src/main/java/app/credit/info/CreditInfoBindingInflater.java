/*
 * Inflates FragmentCreditInfoBinding from a LayoutInflater. CreditInfoFragment hands the single
 * INSTANCE to its BindingFragment superclass constructor, so every fragment shares one stateless
 * inflater.
 */
package app.credit.info;

import app.binding.FragmentCreditInfoBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single shared inflate function handed to BindingFragment.
 */
final class CreditInfoBindingInflater implements Function1<LayoutInflater, FragmentCreditInfoBinding> {
    public static final CreditInfoBindingInflater INSTANCE = new CreditInfoBindingInflater();

    CreditInfoBindingInflater() {
    }

    @Override
    public final FragmentCreditInfoBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater fails this check before the binding is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentCreditInfoBinding.inflate(layoutInflater);
    }
}
