/*
 * Builds a two-layer background of solid drawables in a single color and installs a drawable as an
 * activity window's background. createBackground and applyBackground forward to the two main
 * methods unchanged, so a change to either main method also changes its alias.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WindowBackgroundHelper {
    public static final WindowBackgroundHelper instance = new WindowBackgroundHelper();
    /** The same helper under the name the VSK confirmation screen reads it by. */
    public static final WindowBackgroundHelper INSTANCE = instance;

    private WindowBackgroundHelper() {
    }

    public final LayerDrawable createLayerDrawable(Context context, int backgroundColor) {
        Intrinsics.checkNotNullParameter(context, "context");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(backgroundColor);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(0);
        gradientDrawable2.setColor(backgroundColor);
        // The first layer is wrapped in an InsetDrawable with zero insets on every side, so both
        // layers cover the full bounds. The second layer is drawn on top in the same color.
        return new LayerDrawable(new Drawable[]{new InsetDrawable(gradientDrawable, 0, 0, 0, 0), gradientDrawable2});
    }

    public final void setWindowBackground(FragmentActivity activity, Drawable drawable) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Window window = activity.getWindow();
        // The decor is told to fit system windows before the background is set, so content is laid
        // out inside the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, true);
        window.setBackgroundDrawable(drawable);
    }

    /** createLayerDrawable under the name the VSK confirmation screen calls. */
    public final LayerDrawable createBackground(Context context, int backgroundColor) {
        return createLayerDrawable(context, backgroundColor);
    }

    /** setWindowBackground under the name the VSK confirmation screen calls. */
    public final void applyBackground(FragmentActivity activity, Drawable drawable) {
        setWindowBackground(activity, drawable);
    }
}
