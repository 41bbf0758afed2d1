/*
 * Binds notifications_filter_views, a LinearLayout holding three FrameLayout containers:
 * filtersLayout, primaryButton and secondaryButton. inflate inflates the layout without attaching
 * it, attaches it only when a parent is given, and calls bind. bind looks all three ids up in one
 * loop and fails on the first one that is absent.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * View binding for notifications_filter_views: the three containers the notification filters
 * (category, query, period) are put in.
 */
public final class NotificationsFilterViewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout filtersLayout;
    @NonNull
    public final FrameLayout primaryButton;
    @NonNull
    public final FrameLayout secondaryButton;

    private NotificationsFilterViewsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout filtersLayout,
                                            @NonNull FrameLayout primaryButton, @NonNull FrameLayout secondaryButton) {
        this.rootView = rootView;
        this.filtersLayout = filtersLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NotificationsFilterViewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsFilterViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notifications_filter_views, parent, false);
        // A null parent skips attaching even when attachToParent is true, instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static NotificationsFilterViewsBinding bind(@NonNull View rootView) {
        // The index order here is the order the constructor reads: 0 is filters_layout, 1 is
        // primary_button and 2 is secondary_button.
        int[] ids = {R.id.filters_layout, R.id.primary_button, R.id.secondary_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Stops at the first missing id. With primary_button absent, for example, i is 1, the
            // message names that id, and secondary_button is never searched.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each cast expects a FrameLayout; another kind of view under one of these ids throws
        // ClassCastException instead.
        return new NotificationsFilterViewsBinding((LinearLayout) rootView, (FrameLayout) views[0], (FrameLayout) views[1],
                (FrameLayout) views[2]);
    }
}
