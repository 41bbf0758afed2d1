/*
 * Builds a horizontal row of two MaterialButtons in code, each forwarding its clicks to a
 * replaceable Kotlin callback. The left button starts visible and the right one gone.
 * setLeftBtnVisible and setRightBtnVisible switch each button between VISIBLE and GONE, and the
 * two listener setters can swap the callbacks at any time.
 */
package com.melrinia.mobile.presentation.component.compose.feed_button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pair of action buttons under a credit product in the feed: the left one repays, the right
 * one draws money. Each button is shown or hidden on its own and calls the handler set for it.
 */
public final class FeedButtonView extends LinearLayout {
    private final MaterialButton leftButton;
    private final MaterialButton rightButton;
    /**
     * No-op defaults, so a click before any setter is called does nothing instead of failing.
     */
    private Function0<Unit> onLeftBtnClicked = () -> Unit.INSTANCE;
    private Function0<Unit> onRightBtnClicked = () -> Unit.INSTANCE;

    public FeedButtonView(Context context) {
        this(context, null);
    }

    public FeedButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(HORIZONTAL);
        this.leftButton = new MaterialButton(context);
        this.leftButton.setText(R.string.feed_button_repay);
        // The lambda reads the field at click time, so a handler set later takes effect without
        // replacing the click listener.
        this.leftButton.setOnClickListener(v -> this.onLeftBtnClicked.invoke());
        this.rightButton = new MaterialButton(context);
        this.rightButton.setText(R.string.feed_button_draw);
        this.rightButton.setOnClickListener(v -> this.onRightBtnClicked.invoke());
        this.rightButton.setVisibility(View.GONE);
        // Width 0 with weight 1 on each button: two visible buttons split the row in half, and
        // when one is GONE the other takes the full width.
        addView(this.leftButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(this.rightButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public final void setOnLeftBtnClicked(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onLeftBtnClicked = listener;
    }

    public final void setOnRightBtnClicked(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onRightBtnClicked = listener;
    }

    public final void setLeftBtnVisible(boolean visible) {
        this.leftButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setRightBtnVisible(boolean visible) {
        this.rightButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
