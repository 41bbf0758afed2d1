/*
 * Supplies the base activity with a stateless function that inflates the related-payments screen's
 * view binding from a LayoutInflater.
 */
package com.melrinia.mobile.presentation.feature.tax.calendar.screens.related_payment;

import app.binding.ActivityJalneVelRelatedPaymentsBinding;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;


// Reference to the binding's inflate method, handed to the base activity
final class RelatedPaymentsInflater implements Function1<LayoutInflater, ActivityJalneVelRelatedPaymentsBinding> {
    /**
     * One shared instance serves every activity, since invoke keeps no state between calls.
     */
    public static final RelatedPaymentsInflater INSTANCE = new RelatedPaymentsInflater();

    RelatedPaymentsInflater() {
    }

    @Override
    public final ActivityJalneVelRelatedPaymentsBinding invoke(LayoutInflater inflater) {
        return ActivityJalneVelRelatedPaymentsBinding.inflate(inflater);
    }
}
