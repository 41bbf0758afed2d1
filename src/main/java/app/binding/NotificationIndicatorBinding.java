/*
 * Wraps the notification indicator layout: a FrameLayout root with an inner container, an icon and
 * a text, all held in public final fields. Both inflate overloads funnel into bind, which resolves
 * the three views by id in order. It returns a binding only when every one is present, and
 * otherwise throws with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the notification_indicator layout: a field per bound view.
 */
public final class NotificationIndicatorBinding implements ViewBinding {
    /**
     * The layout's root. It is distinct from indicatorContainer, which is a FrameLayout found
     * below it by id.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout indicatorContainer;
    @NonNull
    public final ImageView indicatorIcon;
    @NonNull
    public final TextView indicatorText;

    private NotificationIndicatorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout indicatorContainer, @NonNull ImageView indicatorIcon, @NonNull TextView indicatorText) {
        this.rootView = rootView;
        this.indicatorContainer = indicatorContainer;
        this.indicatorIcon = indicatorIcon;
        this.indicatorText = indicatorText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotificationIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationIndicatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards keeps the returned view the indicator root,
        // even when attachToParent is true. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.notification_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static NotificationIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found.
        missing: {
            id = R.id.indicator_container;
            FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missing;
            }
            id = R.id.indicator_icon;
            ImageView indicatorIcon = ViewBindings.findChildViewById(rootView, id);
            if (indicatorIcon == null) {
                break missing;
            }
            id = R.id.indicator_text;
            TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
            if (indicatorText == null) {
                break missing;
            }
            return new NotificationIndicatorBinding((FrameLayout) rootView, indicatorContainer, indicatorIcon, indicatorText);
        }
        // Example: a layout without indicator_text passes the first two checks, breaks on the
        // third and throws naming indicator_text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
