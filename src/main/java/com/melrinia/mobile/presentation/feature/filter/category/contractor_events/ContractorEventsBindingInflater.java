/*
 * Supplies the binding factory for the contractor events filter screen, turning a LayoutInflater
 * into an inflated ActivityContractorEventsFilterBinding.
 */
package com.melrinia.mobile.presentation.feature.filter.category.contractor_events;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.ActivityContractorEventsFilterBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object for ActivityContractorEventsFilterBinding.inflate, handed to the base activity
 * to build its binding.
 */
final class ContractorEventsBindingInflater implements Function1<LayoutInflater, ActivityContractorEventsFilterBinding> {
    /**
     * One stateless instance is shared; ContractorEventCategoryFilterActivity passes it to its
     * base class in the constructor.
     */
    public static final ContractorEventsBindingInflater INSTANCE = new ContractorEventsBindingInflater();

    ContractorEventsBindingInflater() {
    }

    /**
     * A null inflater is rejected before inflation is attempted.
     */
    public final ActivityContractorEventsFilterBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ActivityContractorEventsFilterBinding.inflate(p0);
    }
}
