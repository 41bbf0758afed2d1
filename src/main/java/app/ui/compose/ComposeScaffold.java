package app.ui.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The frame of a Compose screen: its content inside the app's theme (ThemeKt.AppTheme), under the
 * names the screens call it by.
 */
public final class ComposeScaffold {
    private ComposeScaffold() {
    }

    public static final void Scaffold(Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        ThemeKt.AppTheme(content, $composer, $changed);
    }

    public static final void Content(Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        ThemeKt.AppTheme(content, $composer, $changed);
    }
}
