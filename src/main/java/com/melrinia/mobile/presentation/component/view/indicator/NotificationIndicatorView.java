/*
 * A frame that inflates a layout holding an indicator icon and text, styles both once from XML
 * attributes at construction, and then shows a notification count or hides itself through
 * setNotificationCount. The private text size and colour accessors read and write the inflated
 * text view directly, so the view keeps no separate copy of that state.
 */
package com.melrinia.mobile.presentation.component.view.indicator;

import app.binding.NotificationIndicatorBinding;

import app.resource.ids.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;

public final class NotificationIndicatorView
extends FrameLayout {
    private final NotificationIndicatorBinding binding;

    public NotificationIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with attachToParent true, so the layout's views become children of this frame
        // and the binding gives direct access to them.
        this.binding = NotificationIndicatorBinding.inflate(layoutInflater, this, true);
        // Attributes are read only when the view comes from XML; a view built with null attrs
        // keeps the layout's own icon, text size and colour.
        if (attrs != null) {
            TypedArray customAttributes = context.obtainStyledAttributes(attrs, StyleableIds.NotificationIndicatorView);
            // -1 marks an absent icon attribute and is checked before the drawable is loaded
            // below.
            int icon = customAttributes.getResourceId(StyleableIds.NotificationIndicatorView_icon, -1);
            // The dimension arrives in pixels, which is why the setter uses COMPLEX_UNIT_PX; a
            // missing attribute gives a size of 0.
            this.setTextSize(customAttributes.getDimension(StyleableIds.NotificationIndicatorView_textSize, 0.0f));
            this.setTextColor(customAttributes.getColor(StyleableIds.NotificationIndicatorView_textColor, -1));
            this.binding.indicatorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize());
            if (this.getTextColor() != -1) {
                this.binding.indicatorText.setTextColor(this.getTextColor());
            }
            if (icon != -1) {
                this.binding.indicatorIcon.setImageDrawable(AppCompatResources.getDrawable(context, icon));
            }
            // The TypedArray is recycled only after every value has been read, and it is not
            // touched afterwards.
            customAttributes.recycle();
        }
    }

    private final int getTextColor() {
        return this.binding.indicatorText.getCurrentTextColor();
    }

    private final float getTextSize() {
        return this.binding.indicatorText.getTextSize();
    }

    private final void setTextColor(int value) {
        this.binding.indicatorText.setTextColor(value);
    }

    private final void setTextSize(float value) {
        this.binding.indicatorText.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
    }

    /**
     * For example, 5 shows "5" with the container visible, while 0 or -3 clears the text and
     * removes the container from layout with GONE.
     */
    public final void setNotificationCount(int count) {
        if (1 <= count && count < 10) {
            this.binding.indicatorText.setText(String.valueOf(count));
            this.binding.indicatorContainer.setVisibility(View.VISIBLE);
        } else if (count > 9) {
            // Counts above nine are shown as "9+".
            this.binding.indicatorText.setText("9+");
            this.binding.indicatorContainer.setVisibility(View.VISIBLE);
        } else if (count <= 0) {
            this.binding.indicatorText.setText("");
            this.binding.indicatorContainer.setVisibility(View.GONE);
        }
    }
}
