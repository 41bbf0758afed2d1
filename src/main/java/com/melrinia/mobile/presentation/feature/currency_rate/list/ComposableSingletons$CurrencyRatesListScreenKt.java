package com.melrinia.mobile.presentation.feature.currency_rate.list;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import currencyrate.CurrencyRateInfoItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The screen file's name for the list's shared composable lambdas; they live in ComposableSingletons.
 */
public final class ComposableSingletons$CurrencyRatesListScreenKt {
    public static final ComposableSingletons$CurrencyRatesListScreenKt INSTANCE = new ComposableSingletons$CurrencyRatesListScreenKt();

    private ComposableSingletons$CurrencyRatesListScreenKt() {
    }

    /** The per-item content: one rate row for each rate. */
    public final Function4<LazyItemScope, CurrencyRateInfoItemModel, Composer, Integer, Unit> getRateItem() {
        return ComposableSingletons.INSTANCE.getLambda1();
    }
}
