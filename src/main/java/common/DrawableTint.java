package common;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tints a drawable (an icon of a toolbar) with a colour value.
 */
public final class DrawableTint {
    private DrawableTint() {
    }

    public static void setTint(Drawable drawable, int color) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), color);
    }

    public static void tint(Drawable drawable, int color) {
        setTint(drawable, color);
    }
}
