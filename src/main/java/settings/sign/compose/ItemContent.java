/*
 * Draws one dropdown row as a single full-width text line. The label is the string resource named
 * by the item's type, styled with the theme's body typography. The Function3 entry point unpacks
 * the item, composer and flags and passes them to renderItem, which skips the work when Compose
 * reports nothing changed.
 */
package settings.sign.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.compose.CorporateTheme;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sign.keypassword.RequestSignKeyPasswordItemModel;
import app.ui.compose.ComposeInterop;

final class ItemContent implements Function3 {
    public static final ItemContent INSTANCE = new ItemContent();

    public final void renderItem(RequestSignKeyPasswordItemModel item, Composer composer, int changed) {
        // When the caller has not settled whether item changed, ask the composer and record 4
        // (changed) or 2 (unchanged) in the item's bits.
        if ((changed & 6) == 0) {
            changed |= composer.changed(item) ? 4 : 2;
        }
        // 19 masks the values 1, 2 and 16, so the result is 18 only when item reads unchanged, the
        // 16 bit is set and bit 0 is clear; anything else draws again.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2133507551, changed, -1, "com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.ComposableSingletons$SettingsSignKeyPasswordScreenKt.lambda-1.<anonymous> (SettingsSignKeyPasswordScreen.kt:98)");
        }
        ComposeInterop.Text(StringResources_androidKt.stringResource(item.getType().getNameId(), composer, 0), SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, CorporateTheme.INSTANCE.getTypography(composer, CorporateTheme.$stable).getBody(), composer, 48, 0, 65532);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderItem((RequestSignKeyPasswordItemModel) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
