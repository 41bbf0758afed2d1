package designsystem;

import androidx.compose.ui.Modifier;

import app.ui.compose.ModifierKt;
import kotlin.jvm.internal.Intrinsics;

/** Modifiers of the design system. */
public final class ModifierExtensionsKt {
    private ModifierExtensionsKt() {
    }

    /** The modifier of a screen's bottom action panel: one pointer at a time (no split touches). */
    public static final Modifier panelModifier(Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return ModifierKt.disableSplitMotionEvents(modifier);
    }
}
