package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's Compose theme under the name some screens call it by; see ThemeKt.AppTheme.
 */
public final class AppThemeKt {
    public static final void AppTheme(Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        ThemeKt.AppTheme(content, $composer, $changed);
    }
}
