package extensions;

import android.view.View;

import app.binding2.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The view extensions (ViewExtensions.kt) as the login screen names them; each one is the same
 * helper as in {@link ViewExtensions}.
 */
public final class ViewExtensionsKt {
    private ViewExtensionsKt() {
    }

    /** VISIBLE when visible is true, GONE otherwise. */
    public static final void setVisible(View view, boolean visible) {
        ViewExtensions.setVisible(view, visible);
    }

    /** VISIBLE when shown is true, GONE otherwise. */
    public static final void setShown(View view, boolean shown) {
        ViewExtensions.setShown(view, shown);
    }

    /** Each click runs action. Replaces any click listener set before. */
    public static final void setOnClick(View view, Function0<Unit> action) {
        ViewExtensions.setOnClick(view, action);
    }
}
