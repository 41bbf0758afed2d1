/*
 * Supplies the tranche screen's view binding as one shared, stateless function: given a
 * LayoutInflater, it checks that it is not null and inflates ActivityCreditTrancheBinding. The
 * activity passes INSTANCE to the BindingActivity constructor.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import databinding.ActivityCreditTrancheBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class CreditTrancheActivity$ActivityBindingInflater implements Function1<LayoutInflater, ActivityCreditTrancheBinding> {
    public static final CreditTrancheActivity$ActivityBindingInflater INSTANCE = new CreditTrancheActivity$ActivityBindingInflater();

    CreditTrancheActivity$ActivityBindingInflater() {
    }

    @Override
    public final ActivityCreditTrancheBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityCreditTrancheBinding.inflate(layoutInflater);
    }
}
