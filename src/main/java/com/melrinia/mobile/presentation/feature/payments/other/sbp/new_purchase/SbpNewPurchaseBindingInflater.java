package com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase;

import databinding.ActivitySbpNewPurchaseBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to ActivitySbpNewPurchaseBinding.inflate that BindingActivity uses to create
 * the view binding. It holds no state, so a single instance is shared.
 */
final class SbpNewPurchaseBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivitySbpNewPurchaseBinding> {
    public static final SbpNewPurchaseBindingInflater INSTANCE = new SbpNewPurchaseBindingInflater();

    SbpNewPurchaseBindingInflater() {
        super(1, ActivitySbpNewPurchaseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivitySbpNewPurchaseBinding;", 0);
    }

    @Override
    public final ActivitySbpNewPurchaseBinding invoke(LayoutInflater p0) {
        return ActivitySbpNewPurchaseBinding.inflate(p0);
    }
}
