package ui;

import android.animation.ObjectAnimator;
import android.view.View;

import app.binding2.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * View helpers the screens call: visibility, a click action, and a short horizontal shake that
 * signals a wrong input (the PIN screens shake their indicators on a mismatch).
 */
public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();

    private static final long SHAKE_DURATION_MS = 400L;
    private static final float SHAKE_OFFSET_PX = 20f;

    private ViewUtils() {
    }

    /** Moves the view left and right around its place a few times, ending where it started. */
    public final void shake(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X,
                0f, SHAKE_OFFSET_PX, -SHAKE_OFFSET_PX, SHAKE_OFFSET_PX, -SHAKE_OFFSET_PX, SHAKE_OFFSET_PX / 2, -SHAKE_OFFSET_PX / 2, 0f);
        animator.setDuration(SHAKE_DURATION_MS);
        animator.start();
    }

    /** VISIBLE when visible is true, GONE otherwise. */
    public static void setVisible(View view, boolean visible) {
        ViewExtensions.setVisible(view, visible);
    }

    /** GONE when gone is true, VISIBLE otherwise. */
    public static void setGone(View view, boolean gone) {
        ViewExtensions.setGone(view, gone);
    }

    /** Each click runs action; replaces any click listener set before. */
    public static void setOnClickAction(View view, Function0<Unit> action) {
        ViewExtensions.setOnClick(view, action);
    }
}
