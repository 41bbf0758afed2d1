package compose;

import androidx.compose.runtime.Composer;

import app.ui.compose.ComposeScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app's screen scaffold for composed content (app.ui.compose.ComposeScaffold) under the name some screens call. */
public final class ComposeScaffoldKt {
    private ComposeScaffoldKt() {
    }

    public static final void Scaffold(Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, int $changed) {
        ComposeScaffold.Scaffold(content, $composer, $changed);
    }
}
