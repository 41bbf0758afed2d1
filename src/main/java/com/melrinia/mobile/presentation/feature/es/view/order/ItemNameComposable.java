/*
 * Draws one EsOrderItem as a single line of text that spans the available width, using the theme's
 * body typography. The shared instance is wrapped once as a composable lambda in
 * OrderEsViewComposables. That lambda is then passed to the branch drop-down as the renderer for
 * each item.
 */
package com.melrinia.mobile.presentation.feature.es.view.order;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material.TextKt;

import kotlin.jvm.functions.Function3;

import model.EsOrderItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import app.ui.compose.CorporateTheme;
import app.ui.compose.ComposeInterop;

// Shows one branch list item as full-width text.
final class ItemNameComposable implements Function3 {
    /**
     * Single shared instance with no fields, so reusing it across compositions carries no state.
     */
    public static final ItemNameComposable INSTANCE = new ItemNameComposable();

    public final void renderItemName(EsOrderItem item, Composer composer, int changed) {
        // If the caller has not already settled the item's slot (bits 1-2), the composer compares
        // the item with its last value: 4 means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(item) ? 4 : 2;
        }
        // Skips only when the masked value is exactly 18: the item slot reads 2, bit 4 is set and
        // the force bit 1 is clear. A changed item (4) gives 20 or 22, so the text is drawn again.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(235729264, changed, -1, "com.melrinia.mobile.presentation.feature.es.view.order.ComposableSingletons$OrderEsViewScreenKt.lambda-1.<anonymous> (OrderEsViewScreen.kt:179)");
        }
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        ComposeInterop.Text(item.getName(), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, CorporateTheme.INSTANCE.getTypography(composer, CorporateTheme.$stable).getBody(), composer, 48, 0, 65532);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Unboxes the generic arguments in the order item, composer, flags, and always returns
        // Unit.
        renderItemName((EsOrderItem) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
