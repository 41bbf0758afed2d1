package com.melrinia.mobile.presentation.feature.products.requisites;

import android.view.LayoutInflater;

import databinding.FragmentRequisitesBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is the function passed to the BindingFragment constructor to create the binding. It is a
 * single shared instance.
 */
final class RequisitesFragmentInflater extends FunctionReferenceImpl
        implements Function1<LayoutInflater, FragmentRequisitesBinding> {
    public static final RequisitesFragmentInflater INSTANCE = new RequisitesFragmentInflater();

    RequisitesFragmentInflater() {
        super(1, FragmentRequisitesBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentRequisitesBinding;",
                0);
    }

    @Override
    public final FragmentRequisitesBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated without a parent container.
        return FragmentRequisitesBinding.inflate(layoutInflater);
    }
}
