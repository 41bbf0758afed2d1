package utils;

import android.content.Context;
import android.view.Window;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/** Window decoration helpers. */
public final class WindowUtils {
    public static final WindowUtils INSTANCE = new WindowUtils();

    private WindowUtils() {
    }

    /** Paints the system navigation bar of the window with the given colour resource. */
    public final void setNavigationBarColor(Context context, Window window, int colorRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (window == null) {
            return;
        }
        window.setNavigationBarColor(ContextCompat.getColor(context, colorRes));
    }
}
