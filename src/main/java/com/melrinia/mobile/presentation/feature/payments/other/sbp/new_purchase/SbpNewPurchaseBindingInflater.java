/*
 * Singleton function object that inflates ActivitySbpNewPurchaseBinding from a LayoutInflater.
 * SbpNewPurchaseActivity passes INSTANCE to its superclass constructor as the factory for its view
 * binding.
 */
package com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase;

import databinding.ActivitySbpNewPurchaseBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;


final class SbpNewPurchaseBindingInflater implements Function1<LayoutInflater, ActivitySbpNewPurchaseBinding> {
    public static final SbpNewPurchaseBindingInflater INSTANCE = new SbpNewPurchaseBindingInflater();

    SbpNewPurchaseBindingInflater() {
    }

    @Override
    public final ActivitySbpNewPurchaseBinding invoke(LayoutInflater p0) {
        return ActivitySbpNewPurchaseBinding.inflate(p0);
    }
}
