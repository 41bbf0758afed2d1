package compose;

import androidx.compose.runtime.Composer;

import app.ui.compose.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The container a screen's Compose block is drawn in (Kotlin file facade ComposeContainerKt): the
 * content inside the app's theme.
 */
public final class ComposeContainerKt {
    private ComposeContainerKt() {
    }

    public static final void ComposeContainer(Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        AppTheme.Theme(content, $composer, $changed);
    }
}
