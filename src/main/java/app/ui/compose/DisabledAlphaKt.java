/*
 * Supplies a fixed 0.12 alpha as a ContentAlpha extension, used by getOnSurfaceDisabledBackground.
 */
package app.ui.compose;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.ContentAlpha;

public final class DisabledAlphaKt {
    public static final float disabledAlpha(ContentAlpha contentAlpha) {
        Intrinsics.checkNotNullParameter(contentAlpha, "<this>");
        return 0.12f;
    }
}
