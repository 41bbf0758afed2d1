/*
 * Holds three shared composable lambdas as static fields. Each is built once by wrapping a
 * singleton lambda object under a fixed key: the rate list row, a preview with sample rates, and a
 * preview of the empty state. Only the row lambda has a getter.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.list;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import currencyrate.CurrencyRateInfoItemModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: CurrencyRatesListScreen.kt */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * The key here matches the one RateItemLambda passes to traceEventStart, so both refer to the
     * same row lambda.
     */
    public static Function4<LazyItemScope, CurrencyRateInfoItemModel, Composer, Integer, Unit> lambda1 = (Function4<LazyItemScope, CurrencyRateInfoItemModel, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(151452726, false, RateItemLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-866245042, false, RatesPreviewLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1917826597, false, EmptyRatesPreviewLambda.INSTANCE);

    public final Function4<LazyItemScope, CurrencyRateInfoItemModel, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
