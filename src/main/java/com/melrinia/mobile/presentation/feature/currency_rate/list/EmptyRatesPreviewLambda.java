package com.melrinia.mobile.presentation.feature.currency_rate.list;

import kotlin.Unit;

import app.currencyrates.CurrencyRatesListScreenKt;

import currencyrate2.CurrencyRateList;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlinx.collections.immutable.ExtensionsKt;

/* compiled from: CurrencyRatesListScreen.kt */
final class EmptyRatesPreviewLambda implements Function2<Composer, Integer, Unit> {
    public static final EmptyRatesPreviewLambda INSTANCE = new EmptyRatesPreviewLambda();

    EmptyRatesPreviewLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1917826597, i, -1, "com.melrinia.mobile.presentation.feature.currency_rate.list.ComposableSingletons$CurrencyRatesListScreenKt.lambda-3.<anonymous> (CurrencyRatesListScreen.kt:118)");
        }
        // Same as RatesPreviewLambda, except mask 8 sets isRateEmpty to true while the sample rates are still
        // present. Refreshing stays false from the default state, and the trailing 2 leaves the
        // callback at its default.
        CurrencyRatesListScreenKt.CurrencyRatesListScreen(CurrencyRatesListState.copy$default(CurrencyRatesListState.DEFAULT.createDefault(), "22.04.22 13:00 МСК", ExtensionsKt.toImmutableList(new CurrencyRateList().getRates()), true, false, 8, null), null, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
