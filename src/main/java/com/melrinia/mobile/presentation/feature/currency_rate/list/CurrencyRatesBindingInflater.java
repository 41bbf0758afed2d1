/*
 * Stateless singleton function that turns a LayoutInflater into the screen's view binding.
 * CurrencyRatesListActivity passes INSTANCE to its BindingActivity constructor, and onCreate later
 * reads the toolbar and composeView from getBinding().
 */
package com.melrinia.mobile.presentation.feature.currency_rate.list;

import android.view.LayoutInflater;

import databinding.ActivityComposeTypeThirdBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/* Reference to ActivityComposeTypeThirdBinding.inflate(LayoutInflater), handed to the base activity. */
final class CurrencyRatesBindingInflater implements Function1<LayoutInflater, ActivityComposeTypeThirdBinding> {
    public static final CurrencyRatesBindingInflater INSTANCE = new CurrencyRatesBindingInflater();

    CurrencyRatesBindingInflater() {
    }

    @Override
    public final ActivityComposeTypeThirdBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return ActivityComposeTypeThirdBinding.inflate(inflater);
    }
}
