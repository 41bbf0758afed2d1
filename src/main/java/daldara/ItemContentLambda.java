/*
 * Provides the lazy rate list's item content. For a row index it takes the item from the captured
 * list and draws it through DaldaRaEntry with the captured toggle callback.
 */
package daldara;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import ratemodels.CurrencyDaldaRaItemModel;

public final class ItemContentLambda extends Lambda implements Function4 {
    /**
     * This is the same list that the item count and keys were built from, so indices given by the
     * lazy column fall within it.
     */
    final List $list;
    final Function2 $onRateToggle;

    public ItemContentLambda(List list, Function2 function2) {
        super(4);
        this.$list = list;
        this.$onRateToggle = function2;
    }

    public final void invoke(LazyItemScope items, int i, Composer composer, int i2) {
        int i3;
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(items) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // Skips only when both the item scope and the index are reported unchanged and nothing
        // forces a run.
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        CurrencyDaldaRaItemModel item = (CurrencyDaldaRaItemModel) this.$list.get(i);
        composer.startReplaceGroup(270556685);
        // Flags of 0 leave both slots unknown, so DaldaRaItem compares the item and the callback
        // itself.
        CurrencyRatesSettingsScreenKt.DaldaRaEntry(item, this.$onRateToggle, composer, 0);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
