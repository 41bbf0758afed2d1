/*
 * Wraps a menu row: a LinearLayout root with an icon, a text and a NotificationIndicatorView, each
 * in a public final field. Inflation always goes through bind, which finds the three children by
 * id in order. It either returns a binding with all fields non-null or throws for the first id not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.NotificationIndicatorView;

/**
 * View binding for the menu_item layout: a field per bound view.
 */
public final class MenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView menuItemIcon;
    @NonNull
    public final TextView menuItemText;
    @NonNull
    public final NotificationIndicatorView notificationIndicator;

    private MenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuItemIcon, @NonNull TextView menuItemText, @NonNull NotificationIndicatorView notificationIndicator) {
        this.rootView = rootView;
        this.menuItemIcon = menuItemIcon;
        this.menuItemText = menuItemText;
        this.notificationIndicator = notificationIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the row itself. parent, if given, only
        // supplies layout params until the optional addView below.
        View root = inflater.inflate(R.layout.menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static MenuItemBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of the block. id is set before every lookup, so the code
        // after the block knows which one failed.
        missing: {
            id = R.id.menu_item_icon;
            ImageView menuItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuItemIcon == null) {
                break missing;
            }
            id = R.id.menu_item_text;
            TextView menuItemText = ViewBindings.findChildViewById(rootView, id);
            if (menuItemText == null) {
                break missing;
            }
            id = R.id.notification_indicator;
            NotificationIndicatorView notificationIndicator = ViewBindings.findChildViewById(rootView, id);
            if (notificationIndicator == null) {
                break missing;
            }
            // Reached only when all three lookups return views; the root is cast to LinearLayout.
            return new MenuItemBinding((LinearLayout) rootView, menuItemIcon, menuItemText, notificationIndicator);
        }
        // getResourceName turns the int id into its full name, for example
        // package:id/menu_item_text when that view is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
