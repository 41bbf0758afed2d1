package theme;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's Compose theme under the name the main screen calls it by; see app.ui.compose.ThemeKt.
 */
public final class ComposeThemeKt {
    private ComposeThemeKt() {
    }

    public static final void AppTheme(Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        app.ui.compose.ThemeKt.AppTheme(content, $composer, $changed);
    }
}
