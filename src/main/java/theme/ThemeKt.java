package theme;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app's compose theme (app.ui.compose.ThemeKt) under the name the letters list calls. */
public final class ThemeKt {
    private ThemeKt() {
    }

    public static final void AppTheme(Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        app.ui.compose.ThemeKt.AppTheme(content, $composer, $changed);
    }
}
