/*
 * An image button that, when tapped, shows a fixed-width popup window with a text label beside it.
 * The constructor sets a default text colour resource and a width of 234dp. It then reads the
 * popup text and icon from XML attributes and builds the PopupWindow once. onAttachedToWindow
 * applies the icon and the click handler. showPopup copies the current text and colour into the
 * popup label on every show, and onDetachedFromWindow dismisses a popup that is still showing.
 */
package com.melrinia.mobile.presentation.component.view.popup;

import app.resource.ids.ColorRes;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StyleRes;
import app.resource.ids.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import app.ui.util.UiUtils;

import app.binding2.ViewExtensions;
import app.binding2.ContextExtensionsKt;

/**
 * Component that displays ImageView and after click on it shows popup
 */
public final class PopupImageButton extends AppCompatImageButton {

    /**
     * Applied to the button only in onAttachedToWindow, so setting it after attachment shows up on
     * the next attach.
     */
    @Nullable
    private Drawable iconDrawable;

  /**
   * Width of the popup in pixels, converted from 234dp.
   */
  private final int popupWidth;
  @Nullable
  private PopupWindow popupWindow;
  @Nullable
  private String popupText;
  /**
   * Holds a colour resource id, not a colour value. showPopup resolves it with getColorCompat, so
   * setPopupTextColor must be given a resource id.
   */
  private int popupTextColor;

    public PopupImageButton(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        popupTextColor = ColorRes.defaultPopupText;
        // Must be assigned before readAttributes, because createPopup passes popupWidth to the
        // PopupWindow; an unassigned final field would be read as 0.
        popupWidth = UiUtils.INSTANCE.toPixels(234);
        readAttributes(context, attrs);
    }

    @Nullable
    public final Drawable getIconDrawable() { return iconDrawable;
    }

    public final void setIconDrawable(@Nullable Drawable drawable) { iconDrawable = drawable;
    }

    @Nullable
    public final String getPopupText() { return popupText;
    }

    public final void setPopupText(@Nullable String text) { popupText = text;
    }

    public final  int getPopupTextColor() {
        return popupTextColor;
    }
    public final void setPopupTextColor( int value) {
        popupTextColor = value;
    }

    /**
     * Apply attributes
     */
    private final void readAttributes( Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.PopupImageButton);
        popupText = typedArray.getString(StyleableIds.PopupImageButton_popupText);
        iconDrawable = ContextExtensionsKt.getDrawableCompat(
                context,
                typedArray.getResourceId(StyleableIds.PopupImageButton_icon, -1)
        );
        // Recycled only after both attributes are read; the array must not be used after this
        // call.
        typedArray.recycle();

        // The popup is built once here; its text and colour are filled in each time showPopup
        // runs.
        createPopup();
    }

    /**
     * Create popup window
     */
    private void createPopup() {
        LayoutInflater inflater = ViewExtensions.getLayoutInflater(this);
        // With a null parent, the root layout params of the popup layout are not applied; the size
        // comes from the PopupWindow constructor instead.
        View popupView = inflater.inflate(LayoutIds.popup, null);

      popupWindow = new PopupWindow(
                popupView,
                popupWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        popupWindow.setAnimationStyle(StyleRes.popupAnimation);
        // The transparent background leaves only the popup layout's own drawing visible, and
        // outside-touchable lets a tap outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * show popup window with text
     */
    public final void showPopup() {
        int[] location = new int[2];
        // Fills location with the button's x and y in screen pixels, which are used to place the
        // popup.
        getLocationOnScreen(location);
        final View contentView;
        if (
                this.popupWindow != null
                        && (contentView = this.popupWindow.getContentView()) != null) {
            TextView textView = (TextView) contentView.findViewById(ResourceIds.popupText);
            if (textView != null) {
                // Text is copied on every show, so a setPopupText call applies the next time the
                // popup opens; a null text clears the label.
                textView.setText(this.popupText);
            }
        }
        if (this.popupWindow != null) {
            View contentView2 = this.popupWindow.getContentView();
            if (contentView2 != null) {
                TextView textView2 = (TextView) contentView2.findViewById(ResourceIds.popupText);
                if (textView2 != null) {
                    Context context = getContext();
                    // Resolving the resource id at show time means a setPopupTextColor change is
                    // seen on the next show.
                    textView2.setTextColor(ContextExtensionsKt.getColorCompat(context, this.popupTextColor));
                }
            }
        }
        if (this.popupWindow != null) {
            // Gravity 0 places the popup's top-left at x = the button's right edge on screen,
            // y = the button's top on screen.
            this.popupWindow.showAtLocation(this, 0, location[0] + getWidth(), location[1]);
        }
    }

    /**
     * Setup view (onAttachedToWindow)
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        Drawable drawable = iconDrawable;
        if (drawable != null) {
            setImageDrawable((Drawable) drawable);
        }
        // Set on every attach, replacing any click listener assigned earlier, so taps always open
        // the popup.
        this.setOnClickListener(v -> showPopup());
    }

    @Override
    protected void onDetachedFromWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // Dismisses the popup so it does not stay on screen after its anchor view has left the
            // window.
            popupWindow.dismiss();
        }
        super.onDetachedFromWindow();
    }

}
