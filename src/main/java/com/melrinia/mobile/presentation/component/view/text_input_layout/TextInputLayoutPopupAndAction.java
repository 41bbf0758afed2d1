package com.melrinia.mobile.presentation.component.view.text_input_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDown;

import app.resource.ids.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text input layout with an action icon at the end of its input (the action listener runs on a
 * tap of the icon) and, while popup is enabled, a drop-down input whose list opens on a tap of the
 * input itself. Without an action the end icon clears the text, unless the layout is not
 * clearable. The icon keeps actionDrawableMargin (dp) to the end; margin and visibility changes
 * take effect on refreshActionDrawable / updateActionDrawable.
 */
public class TextInputLayoutPopupAndAction extends TextInputLayout {
    private Function0<Unit> actionListener;
    private boolean clearable = true;
    private boolean popupEnabled = true;
    private boolean actionViewVisible = true;
    private int actionDrawableMargin;

    public TextInputLayoutPopupAndAction(Context context) {
        super(context);
    }

    public TextInputLayoutPopupAndAction(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputLayoutPopupAndAction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof EditText) {
            child.setOnClickListener(v -> {
                if (this.popupEnabled && v instanceof TextInputEditTextDropDown) {
                    ((TextInputEditTextDropDown) v).handlePopup();
                }
            });
            refreshActionDrawable();
        }
    }

    public final void setOnActionListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.actionListener = listener;
        refreshActionDrawable();
    }

    public final void setPopupEnabled(boolean enabled) {
        this.popupEnabled = enabled;
    }

    public final boolean isPopupEnabled() {
        return this.popupEnabled;
    }

    public final void setClearable(boolean clearable) {
        this.clearable = clearable;
        refreshActionDrawable();
    }

    public final void setClearIconEnabled(boolean enabled) {
        setClearable(enabled);
    }

    public final void setActionDrawableMargin(int marginDp) {
        this.actionDrawableMargin = marginDp;
    }

    public final void setActionViewVisibility(boolean visible) {
        this.actionViewVisible = visible;
        refreshActionDrawable();
    }

    /** Shows the action (or the clear icon) at the end with the current margin and visibility. */
    public final void refreshActionDrawable() {
        if (this.actionListener != null) {
            setEndIconMode(END_ICON_CUSTOM);
            setEndIconDrawable(DrawableRes.ic_action);
            Function0<Unit> listener = this.actionListener;
            setEndIconOnClickListener(v -> listener.invoke());
        } else {
            setEndIconMode(this.clearable ? END_ICON_CLEAR_TEXT : END_ICON_NONE);
        }
        setEndIconVisible(this.actionViewVisible);
        View icon = findViewById(com.google.android.material.R.id.text_input_end_icon);
        if (icon != null && icon.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
            params.setMarginEnd((int) (getResources().getDisplayMetrics().density * this.actionDrawableMargin));
            icon.setLayoutParams(params);
        }
    }

    public final void updateActionDrawable() {
        refreshActionDrawable();
    }
}
