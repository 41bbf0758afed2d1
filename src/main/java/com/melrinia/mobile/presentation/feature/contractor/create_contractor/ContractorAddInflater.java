/*
 * Supplies the base activity with a function that inflates ContractorAddBinding from a
 * LayoutInflater. The single shared INSTANCE holds no state, so every activity can reuse it.
 */
package com.melrinia.mobile.presentation.feature.contractor.create_contractor;

import android.view.LayoutInflater;

import binding.ContractorAddBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ContractorAddInflater implements Function1<LayoutInflater, ContractorAddBinding> {
    public static final ContractorAddInflater INSTANCE = new ContractorAddInflater();

    ContractorAddInflater() {
    }

    @Override
    public final ContractorAddBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ContractorAddBinding.inflate(inflater);
    }
}
