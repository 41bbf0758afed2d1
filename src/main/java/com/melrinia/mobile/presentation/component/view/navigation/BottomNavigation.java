package com.melrinia.mobile.presentation.component.view.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The main screen's bottom tab bar. Each child view is one tab; its tag (a string, set in the
 * layout from the tab's string resource) names it. A tap on a tab, or selectTab, marks that tab
 * selected and passes its tag to the click listener.
 */
public final class BottomNavigation extends LinearLayout {
    private Function1<? super String, Unit> clickListener;

    public BottomNavigation(Context context) {
        this(context, null);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final View tab = getChildAt(i);
            tab.setOnClickListener(view -> selectTab(tagOf(view)));
        }
    }

    public final void setClickListener(Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.clickListener = listener;
    }

    /**
     * Marks the tab with this tag selected (the others not) and reports the tag to the listener;
     * a tag that names no tab is still reported.
     */
    public final void selectTab(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        for (int i = 0; i < getChildCount(); i++) {
            final View tab = getChildAt(i);
            tab.setSelected(tag.equals(tagOf(tab)));
        }
        final Function1<? super String, Unit> listener = this.clickListener;
        if (listener != null) {
            listener.invoke(tag);
        }
    }

    /** Shows or hides the tab with this tag. */
    public final void setTabVisible(String tag, boolean visible) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        for (int i = 0; i < getChildCount(); i++) {
            final View tab = getChildAt(i);
            if (tag.equals(tagOf(tab))) {
                tab.setVisibility(visible ? VISIBLE : GONE);
            }
        }
    }

    /** Enables or disables the tab at this index, or every tab when the index is negative. */
    public final void setTabEnabled(int index, boolean enabled) {
        for (int i = 0; i < getChildCount(); i++) {
            if (index < 0 || index == i) {
                getChildAt(i).setEnabled(enabled);
            }
        }
    }

    /** Kotlin's default-argument form: without an index (mask bit 1) it applies to every tab. */
    public static /* synthetic */ void setTabEnabled$default(BottomNavigation navigation, int index, boolean enabled, int mask, Object marker) {
        if ((mask & 1) != 0) {
            index = -1;
        }
        navigation.setTabEnabled(index, enabled);
    }

    private static String tagOf(View tab) {
        final Object tag = tab.getTag();
        return tag != null ? tag.toString() : "";
    }
}
