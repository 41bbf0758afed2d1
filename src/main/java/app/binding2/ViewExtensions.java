package app.binding2;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import res.ColorIds;

/**
 * View extensions (ViewExtensions.kt): visibility and enabled helpers, click listeners that run a
 * Kotlin lambda (plain, debounced and long), layout inflaters, and swipe-refresh styling.
 */
public final class ViewExtensions {
    /**
     * Clicks that come sooner than this after the last accepted one are dropped by the safe
     * (debounced) click listeners.
     */
    private static final long SAFE_CLICK_INTERVAL_MS = 500L;

    private ViewExtensions() {
    }

    /**
     * VISIBLE when visible is true, GONE otherwise.
     */
    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void setShown(View view, boolean shown) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        setVisible(view, shown);
    }

    public static final void setVisibleOrGone(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        setVisible(view, visible);
    }

    public static final void setVisibleIf(View view, boolean condition) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        setVisible(view, condition);
    }

    public static final void setDisplayed(View view, boolean displayed) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        setVisible(view, displayed);
    }

    /**
     * GONE when gone is true, VISIBLE otherwise.
     */
    public static final void setGone(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        setVisible(view, !gone);
    }

    /**
     * Makes the view VISIBLE when show is true; with false it is made GONE.
     */
    public static final void show(View view, boolean show) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        setVisible(view, show);
    }

    /**
     * Hides the view: GONE when gone is true, INVISIBLE (still taking its space) otherwise.
     */
    public static final void hide(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(gone ? View.GONE : View.INVISIBLE);
    }

    public static final boolean isVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return view.getVisibility() == View.VISIBLE;
    }

    public static final void setEnabled(View view, boolean enabled) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setEnabled(enabled);
    }

    /**
     * Enables or disables the view and, for a ViewGroup, every view below it.
     */
    public static final void setEnabledState(View view, boolean enabled) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(child, "getChildAt(...)");
                setEnabledState(child, enabled);
            }
        }
    }

    /**
     * An inactive view takes no input: it is disabled together with its children and is not
     * clickable.
     */
    public static final void setActive(View view, boolean active) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        setEnabledState(view, active);
        view.setClickable(active);
    }

    public static final boolean isActivated(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return view.isActivated();
    }

    public static final void setActivated(View view, boolean activated) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setActivated(activated);
    }

    public static final boolean hasFocus(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return view.hasFocus();
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static final void showKeyboard(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput acts only on a focused view, so focus is requested first.
        view.requestFocus();
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public static final LayoutInflater getLayoutInflater(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        LayoutInflater from = LayoutInflater.from(view.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        return from;
    }

    public static final LayoutInflater layoutInflater(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return getLayoutInflater(view);
    }

    public static final LayoutInflater getInflater(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return getLayoutInflater(view);
    }

    /**
     * Each click runs action. Replaces any click listener set before.
     */
    public static final void setOnClick(View view, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        view.setOnClickListener(v -> action.invoke());
    }

    public static final void onClick(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    public static final void setOnClickAction(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    public static final void setOnClickListener(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    public static final void setClickListener(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    public static final void setClickAction(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    public static final void setClickHandler(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    public static final void setOnItemClick(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    public static final void setOnClickLambda(View view, Function0<Unit> action) {
        setOnClick(view, action);
    }

    /**
     * Runs action on a click, but drops clicks that follow the last accepted one within
     * SAFE_CLICK_INTERVAL_MS, so a double tap does not run it twice.
     */
    public static final void setOnSafeClickListener(View view, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        view.setOnClickListener(new SafeClickListener(action));
    }

    public static final void setSafeClickListener(View view, Function0<Unit> action) {
        setOnSafeClickListener(view, action);
    }

    public static final void setOnDebouncedClickListener(View view, Function0<Unit> action) {
        setOnSafeClickListener(view, action);
    }

    /**
     * A long click runs action and is consumed.
     */
    public static final void setOnLongClick(View view, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        view.setOnLongClickListener(v -> {
            action.invoke();
            return true;
        });
    }

    /**
     * Turns the edit text into a picker field: it takes no focus and no typing, and a click on it
     * runs action.
     */
    public static final void setOnFieldClick(EditText editText, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setCursorVisible(false);
        editText.setOnClickListener(v -> action.invoke());
    }

    /**
     * Colours the refresh spinner with the app's accent colour.
     */
    public static final void applyColors(SwipeRefreshLayout swipeRefreshLayout) {
        Intrinsics.checkNotNullParameter(swipeRefreshLayout, "<this>");
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(swipeRefreshLayout.getContext(), ColorIds.accent));
    }

    public static final void applyDefaultStyle(SwipeRefreshLayout swipeRefreshLayout) {
        applyColors(swipeRefreshLayout);
    }

    public static final void setupSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        applyColors(swipeRefreshLayout);
    }

    /**
     * Click listener that drops a click coming within SAFE_CLICK_INTERVAL_MS of the last one it
     * let through.
     */
    private static final class SafeClickListener implements View.OnClickListener {
        private final Function0<Unit> action;
        private long lastClickTime;

        SafeClickListener(Function0<Unit> action) {
            this.action = action;
        }

        @Override
        public void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            if (this.lastClickTime != 0L && now - this.lastClickTime < SAFE_CLICK_INTERVAL_MS) {
                return;
            }
            this.lastClickTime = now;
            this.action.invoke();
        }
    }
}
