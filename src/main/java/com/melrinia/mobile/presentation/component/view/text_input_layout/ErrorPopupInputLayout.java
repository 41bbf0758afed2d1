/*
 * Extends a Material TextInputLayout whose end icon, when enabled, opens a PopupWindow showing
 * popupText near the layout. The constructor reads popup_text from XML and builds the popup once;
 * onAttachedToWindow sets up the end icon from endIconEnabled, and detaching dismisses any open
 * popup. setError and setErrorEnabled also try to make web links in the error text clickable by
 * reaching the layout's error view through reflection.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import res.DimenIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import res.StyleIds;
import app.resource.ids.StyleableIds;

import app.binding2.ViewExtensions;

import app.ui.util.UiUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

/**
 * Text input layout whose end icon shows a popup with the popup text.
 * */
@Deprecated
public class ErrorPopupInputLayout extends TextInputLayout {
    /**
     * Popup width from toPixels(234), fixed at construction and used both to size the window and
     * to place it.
     */
    private final int popupWidth = UiUtils.INSTANCE.toPixels(234);
    private boolean endIconEnabled = true;
    private PopupWindow popupWindow;
    private String popupText;

    public ErrorPopupInputLayout(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        TypedArray array2 = context.obtainStyledAttributes(attrs, StyleableIds.ErrorPopupInputLayout);
        popupText = array2.getString(StyleableIds.ErrorPopupInputLayout_popup_text);
        array2.recycle();
        initPopup();
    }

    /**
     * Error text can contain links. This function makes web links in the error view clickable.
     */
    private void enableErrorLinks() {
        try {
            // Reads a private field of TextInputLayout by the name given here, then that object's
            // errorView field; only a TextView gets the link mask.
            Field errorView = TextInputLayout.class.getDeclaredField("j");
            errorView.setAccessible(true);
            Object obj = errorView.get(this);
            Field field = obj.getClass().getDeclaredField("errorView");
            field.setAccessible(true);
            Object viewObj = field.get(obj);
            if (viewObj instanceof TextView) {
                ((TextView) viewObj).setAutoLinkMask(Linkify.WEB_URLS);
            }
        } catch (Throwable ignored) {
            // Reflection failures are ignored; the error text simply stays without links.
        }
    }

    private void initPopup() {
        View popupView = ViewExtensions.getLayoutInflater(this).inflate(LayoutIds.validation_pop_up, null);
        // The popup view has no parent, so the window sets its size itself: popupWidth wide,
        // height wrapped to content. The transparent background and outside touch setting let
        // touches outside reach the popup window.
        popupWindow = new PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(StyleIds.popup_animation);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }


    private void showPopup() {
        // The text is set on every tap, so a setPopupText call takes effect the next time the
        // popup opens.
        int[] location = new int[2];
        getLocationOnScreen(location);
        if (popupWindow != null) {
            View contentView = popupWindow.getContentView();
            if (contentView != null) {
                TextView popupTextView = contentView.findViewById(ResourceIds.popup_text);
                if (popupTextView != null) {
                    popupTextView.setText(popupText);
                }
            }
        }
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        int popupMarginHorizontal = (int) UiUtils.INSTANCE.toPixels(24);
        if (popupWindow != null) {
            // x is toPixels of the screen width in whole dp (392.7 dp counts as 392), minus
            // popupWidth, minus the popup_margin_end dimension; y is this layout's top on screen
            // plus popupMarginHorizontal.
            popupWindow.showAtLocation(
                    this,
                    Gravity.NO_GRAVITY,
                    UiUtils.INSTANCE.toPixels((int) dpWidth) - popupWidth - (int) getResources().getDimension(DimenIds.popup_margin_end),
                    location[1] + popupMarginHorizontal
            );
        }
    }

    public final void setEndIconEnabled(boolean enabled) {
        // Runs the same end-icon setup as attaching, then requests layout, so the change shows at
        // once.
        endIconEnabled = enabled;
        onAttachedToWindow();
        requestLayout();
    }

    public final String getPopupText() {
        return popupText;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With the icon disabled the mode is END_ICON_NONE and no click listener is set; enabling
        // it installs a listener that opens the popup.
        setEndIconVisible(endIconEnabled);
        setEndIconMode(endIconEnabled ? END_ICON_CUSTOM : END_ICON_NONE);
        if (endIconEnabled) {
            setEndIconOnClickListener(view -> showPopup());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismissing before super keeps the popup from staying open after its anchor has left the
        // window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setError(@Nullable CharSequence errorText) {
        // Links are enabled after super, so the mask goes on the error view as it stands after the
        // change.
        super.setError(errorText);
        enableErrorLinks();
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        super.setErrorEnabled(enabled);
        enableErrorLinks();
    }

    public final void setPopupText(String value) {
        popupText = value;
    }
}
