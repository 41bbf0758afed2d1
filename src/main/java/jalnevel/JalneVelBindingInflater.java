/*
 * Inflates FragmentTaxCalendarTasksListBinding from a LayoutInflater. JalneVelTasksFragment passes
 * the single INSTANCE to its BindingFragment superclass constructor, so all its instances share
 * one stateless inflater.
 */
package jalnevel;

import databinding.FragmentTaxCalendarTasksListBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared inflate function handed to BindingFragment.
 */
final class JalneVelBindingInflater implements Function1<LayoutInflater, FragmentTaxCalendarTasksListBinding> {
    public static final JalneVelBindingInflater INSTANCE = new JalneVelBindingInflater();

    JalneVelBindingInflater() {
    }

    @Override
    public final FragmentTaxCalendarTasksListBinding invoke(LayoutInflater layoutInflater) {
        // A null inflater fails this check before any inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentTaxCalendarTasksListBinding.inflate(layoutInflater);
    }
}
