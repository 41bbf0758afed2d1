package app.ui.util;

import android.text.TextUtils;
import android.view.View;

/**
 * Visibility of the views of the data-bound layouts that show a text only when there is one.
 */
public final class VisibilityUtils {
    private VisibilityUtils() {
    }

    /** View.VISIBLE for a non-empty text, View.GONE for null or "". */
    public static int getVisibility(String text) {
        return TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
    }
}
