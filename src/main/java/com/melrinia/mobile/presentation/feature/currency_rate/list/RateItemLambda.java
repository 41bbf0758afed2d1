/*
 * Renders one row of the rate list by passing the item to CurrencyRateItem, and skips that work
 * when Compose reports the item unchanged.
 */
package com.melrinia.mobile.presentation.feature.currency_rate.list;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import currencyrate.CurrencyRateInfoItemModel;
import currencyrate2.CurrencyRatesItemKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: CurrencyRatesListScreen.kt */
final class RateItemLambda implements Function4<LazyItemScope, CurrencyRateInfoItemModel, Composer, Integer, Unit> {
    public static final RateItemLambda INSTANCE = new RateItemLambda();

    RateItemLambda() {
    }

    @Override
    public Unit invoke(LazyItemScope scope, CurrencyRateInfoItemModel currencyRateInfoItemModel, Composer composer, Integer num) {
        invoke(scope, currencyRateInfoItemModel, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope comparableItems, CurrencyRateInfoItemModel it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(comparableItems, "$this$comparableItems");
        Intrinsics.checkNotNullParameter(it, "it");
        // When the caller gave no information for the item (bits 16 and 32 both clear), asks the
        // composer: 32 if the item changed, 16 if not.
        if ((i & 48) == 0) {
            i |= composer.changed(it) ? 32 : 16;
        }
        // 145 tests bits 1, 16 and 128, and skipping needs 16 and 128 set with 1 clear. For
        // example, i = 128 with an unchanged item gives 144, which skips; a changed item gives
        // 160, and 160 & 145 = 128, so the row renders.
        if ((i & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(151452726, i, -1, "com.melrinia.mobile.presentation.feature.currency_rate.list.ComposableSingletons$CurrencyRatesListScreenKt.lambda-1.<anonymous> (CurrencyRatesListScreen.kt:57)");
        }
        // Moves the item's bits into the callee's first slot: 144 gives 2, and 160 gives 4.
        CurrencyRatesItemKt.CurrencyRateItem(it, composer, (i >> 3) & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
