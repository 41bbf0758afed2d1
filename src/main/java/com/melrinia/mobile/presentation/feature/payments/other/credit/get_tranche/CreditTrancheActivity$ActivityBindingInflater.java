package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche;

import databinding.ActivityCreditTrancheBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passed to the BindingActivity constructor to inflate this screen's layout binding. One shared
 * INSTANCE serves every activity.
 */
final class CreditTrancheActivity$ActivityBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, ActivityCreditTrancheBinding> {
    public static final CreditTrancheActivity$ActivityBindingInflater INSTANCE = new CreditTrancheActivity$ActivityBindingInflater();

    CreditTrancheActivity$ActivityBindingInflater() {
        super(1, ActivityCreditTrancheBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityCreditTrancheBinding;", 0);
    }

    @Override
    public final ActivityCreditTrancheBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ActivityCreditTrancheBinding.inflate(layoutInflater);
    }
}
