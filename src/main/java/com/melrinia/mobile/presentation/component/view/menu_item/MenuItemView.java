/*
 * A frame for one menu entry that inflates an icon, a label and a notification indicator, and
 * swaps the icon as the entry's selected state changes. Three optional drawables are loaded from
 * XML attributes: disabledIcon feeds unselectedIcon, enabledIcon feeds defaultIcon and
 * selectedIcon feeds selectedIcon. toggle flips the selected flag and updates both the icon and
 * the label's selection. updateIcon only swaps the icon and leaves the flag alone. The enabled
 * flag is stored and returned but does not change how the view draws.
 */
package com.melrinia.mobile.presentation.component.view.menu_item;

import app.binding.MenuItemBinding;

import app.resource.ids.StyleableIds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;

public final class MenuItemView
extends FrameLayout {
    private final MenuItemBinding binding;
    private boolean enabled;
    private Drawable selectedIcon;
    private Drawable defaultIcon;
    private Drawable unselectedIcon;
    /**
     * Starts false, and the constructor's toggle call turns it true when attributes are present.
     */
    private boolean selected;

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        this.binding = MenuItemBinding.inflate(layoutInflater, this, true);
        if (attrs != null) {
            TypedArray customAttributes = context.obtainStyledAttributes(attrs, StyleableIds.MenuItemView);
            int disabledIcon = customAttributes.getResourceId(StyleableIds.MenuItemView_disabledIcon, -1);
            int enabledIcon = customAttributes.getResourceId(StyleableIds.MenuItemView_enabledIcon, -1);
            int selectedIcon = customAttributes.getResourceId(StyleableIds.MenuItemView_selectedIcon, -1);
            // Reads a string resource id rather than literal text, so the label is resolved
            // through getResources.
            int iconText = customAttributes.getResourceId(StyleableIds.MenuItemView_text, -1);
            ColorStateList textColor = customAttributes.getColorStateList(StyleableIds.MenuItemView_textColor);
            // Size in whole pixels, or 0 when the attribute is absent.
            int textSize = customAttributes.getDimensionPixelSize(StyleableIds.MenuItemView_textSize, 0);
            this.binding.menuItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)textSize);
            if (iconText != -1) {
                this.setText(this.getResources().getString(iconText));
                this.binding.menuItemText.setText(this.getText());
            }
            if (textColor != null) {
                this.binding.menuItemText.setTextColor(textColor);
            }
            // An absent drawable leaves its field null, and setImageDrawable(null) then clears the
            // icon whenever that field is chosen.
            if (disabledIcon != -1) {
                this.unselectedIcon = AppCompatResources.getDrawable(context, disabledIcon);
            }
            if (enabledIcon != -1) {
                this.defaultIcon = AppCompatResources.getDrawable(context, enabledIcon);
            }
            if (selectedIcon != -1) {
                this.selectedIcon = AppCompatResources.getDrawable(context, selectedIcon);
            }
            customAttributes.recycle();
            // Runs after the drawables have loaded, so the first toggle shows selectedIcon and
            // marks the label selected. Without attrs no toggle happens, and selected stays false.
            this.toggle();
        }
    }

    private final String getText() {
        return this.binding.menuItemText.getText().toString();
    }

    private final void setText(String value) {
        this.binding.menuItemText.setText(value);
    }

    @SuppressLint(value={"NewApi"})
    public final void toggle() {
        this.selected = !this.selected;
        Drawable icon = this.selected ? this.selectedIcon : this.unselectedIcon;
        this.binding.menuItemIcon.setImageDrawable(icon);
        // Setting the label's selected state lets a selector ColorStateList from textColor change
        // the label's colour along with the icon.
        this.binding.menuItemText.setSelected(this.selected);
    }

    public final void updateIcon(boolean isSelected) {
        // Shows unselectedIcon when isSelected is true and defaultIcon otherwise. Neither the
        // selected field nor the label state is touched, so a later toggle still flips from the
        // stored flag.
        Drawable icon = isSelected ? this.unselectedIcon : this.defaultIcon;
        this.binding.menuItemIcon.setImageDrawable(icon);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setNotificationIndicator(boolean visibility) {
        // GONE removes the indicator from layout instead of leaving empty space.
        this.binding.notificationIndicator.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
