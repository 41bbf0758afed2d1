package com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment;

import app.binding.ActivityJalneVelRelatedPaymentsBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;


// Reference to the binding's inflate method, handed to the base activity
final class RelatedPaymentsInflater implements Function1<LayoutInflater, ActivityJalneVelRelatedPaymentsBinding> {
    public static final RelatedPaymentsInflater INSTANCE = new RelatedPaymentsInflater();

    RelatedPaymentsInflater() {
        // The name and signature strings only describe this reference. The binding the base
        // activity receives is created by the direct inflate call in invoke.
    }

    @Override
    public final ActivityJalneVelRelatedPaymentsBinding invoke(LayoutInflater inflater) {
        return ActivityJalneVelRelatedPaymentsBinding.inflate(inflater);
    }
}
