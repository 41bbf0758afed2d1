package app.ui.compose;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

/**
 * Modifier helpers under the names Java screens call them by: styled is the default modifier of
 * a screen's content (one pointer at a time, ModifierKt.defaultModifier).
 */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static final Modifier styled(Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return ModifierKt.defaultModifier(modifier);
    }
}
