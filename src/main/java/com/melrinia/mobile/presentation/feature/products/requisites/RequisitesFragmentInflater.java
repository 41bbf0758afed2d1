/*
 * Supplies the fragment's binding by inflating FragmentRequisitesBinding from a LayoutInflater.
 * One shared instance is handed to the BindingFragment constructor, and a null inflater fails the
 * parameter check.
 */
package com.melrinia.mobile.presentation.feature.products.requisites;

import android.view.LayoutInflater;

import databinding.FragmentRequisitesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class RequisitesFragmentInflater implements Function1<LayoutInflater, FragmentRequisitesBinding> {
    public static final RequisitesFragmentInflater INSTANCE = new RequisitesFragmentInflater();

    RequisitesFragmentInflater() {
    }

    @Override
    public final FragmentRequisitesBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentRequisitesBinding.inflate(layoutInflater);
    }
}
