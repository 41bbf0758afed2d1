/*
 * Wraps the standard notifications list screen: a LinearLayout root with a toolbar and a content
 * block that has its own binding. Either inflate overload inflates the layout without attaching it
 * and hands the root to bind. bind looks up both ids in one loop and then builds the nested
 * ContentStdNotificationsListBinding.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_std_notifications_list: the toolbar (with the delete action) over the
 * notifications list content.
 */
public final class FragmentStdNotificationsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ContentStdNotificationsListBinding content;

    private FragmentStdNotificationsListBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
                                                @NonNull ContentStdNotificationsListBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentStdNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStdNotificationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_std_notifications_list, parent, false);
        // With a null parent the view is inflated but left unattached even when attachToParent is
        // true; the caller must then add getRoot itself.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentStdNotificationsListBinding bind(@NonNull View rootView) {
        // The order of ids fixes the indexes read below, with views[0] the toolbar and views[1]
        // the content, so this array and the constructor call must change together.
        int[] ids = {R.id.toolbar, R.id.content};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The search covers the descendants of rootView, not rootView itself.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                // Stops at the first missing id; with the toolbar absent, content is never
                // searched.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The casts assume the types in the layout, so a toolbar id on another kind of view throws
        // ClassCastException instead of the missing-view error.
        return new FragmentStdNotificationsListBinding((LinearLayout) rootView, (MaterialToolbar) views[0],
                ContentStdNotificationsListBinding.bind(views[1]));
    }
}
