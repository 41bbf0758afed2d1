package theme;

import androidx.compose.runtime.Composer;

import app.ui.compose.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows a Compose screen's content inside the app's theme (ThemeKt.AppTheme).
 */
public final class DocSaveRecipientsDs {
    private DocSaveRecipientsDs() {
    }

    public static final void show(Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        ThemeKt.AppTheme(content, $composer, $changed);
    }
}
