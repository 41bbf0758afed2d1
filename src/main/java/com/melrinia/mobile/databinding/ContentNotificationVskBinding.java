/*
 * Binds the content part of the notification screen: a message list, an empty-list panel, a
 * progress bar and a floating scroll-up button under a FrameLayout root.
 * ActivityNotificationVskBinding.bind builds it from the included view. It can also be inflated on
 * its own, and every route ends in bind, which throws on the first missing id.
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
 * View binding for content_notification_vsk: the views its screen reaches, looked up by id.
 */
public final class ContentNotificationVskBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * The message list. The empty panel, progress bar and scroll button share the FrameLayout root
     * with it.
     */
    @NonNull
    public final RecyclerView rvMessages;
    @NonNull
    public final LinearLayout llEmptyList;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final FloatingActionButton fabScrollUp;

    private ContentNotificationVskBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvMessages, @NonNull LinearLayout llEmptyList, @NonNull ProgressBar progress, @NonNull FloatingActionButton fabScrollUp) {
        this.rootView = rootView;
        this.rvMessages = rvMessages;
        this.llEmptyList = llEmptyList;
        this.progress = progress;
        this.fabScrollUp = fabScrollUp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentNotificationVskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentNotificationVskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the layout root; addView attaches it only when
        // asked.
        View root = inflater.inflate(R.layout.content_notification_vsk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ContentNotificationVskBinding bind(@NonNull View rootView) {
        // Holds the id under lookup; after a break it names the missing view.
        int id;
        missing: {
            // Looked up first, so when several views are absent the error names rv_messages.
            id = R.id.rv_messages;
            RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
            if (rvMessages == null) {
                break missing;
            }
            id = R.id.ll_empty_list;
            LinearLayout llEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyList == null) {
                break missing;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missing;
            }
            id = R.id.fab_scroll_up;
            FloatingActionButton fabScrollUp = ViewBindings.findChildViewById(rootView, id);
            if (fabScrollUp == null) {
                break missing;
            }
            // Reached only after all four lookups; a root that is not a FrameLayout fails here.
            return new ContentNotificationVskBinding((FrameLayout) rootView, rvMessages, llEmptyList, progress, fabScrollUp);
        }
        // Example: with no fab_scroll_up, the first three lookups pass and the message ends in
        // package:id/fab_scroll_up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
