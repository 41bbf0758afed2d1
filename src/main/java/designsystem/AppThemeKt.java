package designsystem;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app's compose theme (app.ui.compose.AppThemeKt) under the name some screens call. */
public final class AppThemeKt {
    private AppThemeKt() {
    }

    public static final void AppTheme(Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        app.ui.compose.AppThemeKt.AppTheme(content, $composer, $changed);
    }
}
