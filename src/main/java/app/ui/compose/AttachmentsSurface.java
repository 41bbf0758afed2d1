package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose root of the attachment list: the app's theme around the content (see ThemeKt.AppTheme).
 */
public final class AttachmentsSurface {
    private AttachmentsSurface() {
    }

    public static final void Surface(Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        ThemeKt.AppTheme(content, $composer, $changed);
    }
}
