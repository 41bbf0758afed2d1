/*
 * Binds the login header, a FrameLayout holding the locale_change text and the logo image. inflate
 * inflates the layout without attaching it and calls bind. bind finds both children in order and
 * throws naming the first id that is absent.
 */
package com.melrinia.mobile.databinding;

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
 * View binding for the login screen's header: the bank logo and the language switch.
 */
public final class LayoutLoginHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView localeChange;
    @NonNull
    public final ImageView logo;

    private LayoutLoginHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView localeChange, @NonNull ImageView logo) {
        this.rootView = rootView;
        this.localeChange = localeChange;
        this.logo = logo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so the parent's layout params apply and bind
        // gets the header's own root.
        View root = inflater.inflate(R.layout.layout_login_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static LayoutLoginHeaderBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that after a break it holds the id that was not found.
        int id;
        // A failed lookup breaks out of this block; only the return inside ends it normally, so
        // the code after it runs just for a missing view.
        missing: {
            id = R.id.locale_change;
            TextView localeChange = ViewBindings.findChildViewById(rootView, id);
            if (localeChange == null) {
                break missing;
            }
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missing;
            }
            // The root is cast, not looked up; a root that is not a FrameLayout throws
            // ClassCastException.
            return new LayoutLoginHeaderBinding((FrameLayout) rootView, localeChange, logo);
        }
        // Turns the numeric id left from the failed lookup into its resource name, so the message
        // says which view is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
