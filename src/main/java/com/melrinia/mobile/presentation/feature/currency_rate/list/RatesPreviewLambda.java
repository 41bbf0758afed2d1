/*
 * Preview that renders CurrencyRatesListScreen with a sample date label and the sample rates from
 * CurrencyRateList, leaving the refresh callback at its default.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.list;

import kotlin.Unit;

import app.currencyrates.CurrencyRatesListScreenKt;

import currencyrate2.CurrencyRateList;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlinx.collections.immutable.ExtensionsKt;

/* compiled from: CurrencyRatesListScreen.kt */
final class RatesPreviewLambda implements Function2<Composer, Integer, Unit> {
    public static final RatesPreviewLambda INSTANCE = new RatesPreviewLambda();

    RatesPreviewLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of the mask equal 2 and the composer may skip.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-866245042, i, -1, "com.melrinia.mobile.presentation.feature.currency_rate.list.ComposableSingletons$CurrencyRatesListScreenKt.lambda-2.<anonymous> (CurrencyRatesListScreen.kt:105)");
        }
        // Mask 12 (bits 4 and 8) keeps isRateEmpty and refreshing from the default state, both
        // false, and takes the given date and rates. The trailing 2 lets the screen use its
        // default callback in place of the null.
        CurrencyRatesListScreenKt.CurrencyRatesListScreen(CurrencyRatesListState.copy$default(CurrencyRatesListState.DEFAULT.createDefault(), "22.04.22 13:00 МСК", ExtensionsKt.toImmutableList(new CurrencyRateList().getRates()), false, false, 12, null), null, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
