/*
 * Binds the standard notifications list: included filter views with their own binding, a message
 * list, an empty-list panel, a progress bar and a scroll button under a FrameLayout root. bind
 * walks a fixed id array, throws on the first missing view, then casts each found view into place
 * by its index. Both inflate overloads end in bind.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melrinia.mobile.R;

/**
 * View binding for content_std_notifications_list: the filter containers, the notifications list,
 * its empty message, the progress and the scroll-to-top button.
 */
public final class ContentStdNotificationsListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Nested binding built from the filter_views view by NotificationsFilterViewsBinding.bind; the
     * filter's own views are reached through it.
     */
    @NonNull
    public final NotificationsFilterViewsBinding filterViews;
    @NonNull
    public final RecyclerView rvMessages;
    @NonNull
    public final LinearLayout llEmptyList;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final FloatingActionButton scrollButton;

    private ContentStdNotificationsListBinding(@NonNull FrameLayout rootView, @NonNull NotificationsFilterViewsBinding filterViews,
                                               @NonNull RecyclerView rvMessages, @NonNull LinearLayout llEmptyList,
                                               @NonNull ProgressBar progress, @NonNull FloatingActionButton scrollButton) {
        this.rootView = rootView;
        this.filterViews = filterViews;
        this.rvMessages = rvMessages;
        this.llEmptyList = llEmptyList;
        this.progress = progress;
        this.scrollButton = scrollButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentStdNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentStdNotificationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_std_notifications_list, parent, false);
        // With attachToParent true but no parent, the root is returned unattached rather than
        // added anywhere.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ContentStdNotificationsListBinding bind(@NonNull View rootView) {
        // The order of ids decides which missing view is reported first and which index each view
        // takes in views. The constructor call below reads the views back by those same indices,
        // so the two lists must change together.
        int[] ids = {R.id.filter_views, R.id.rv_messages, R.id.ll_empty_list, R.id.progress, R.id.scroll_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first null. Example: with no rv_messages view, i is 1 and
                // the message ends in package:id/rv_messages; the later ids are never searched.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // views[0] goes through NotificationsFilterViewsBinding.bind, which can throw for its own
        // views. The rest are cast to their expected types, so a view carrying one of these ids
        // but of another type fails with ClassCastException.
        return new ContentStdNotificationsListBinding((FrameLayout) rootView, NotificationsFilterViewsBinding.bind(views[0]),
                (RecyclerView) views[1], (LinearLayout) views[2], (ProgressBar) views[3], (FloatingActionButton) views[4]);
    }
}
