/*
 * Binds the notification screen's views: the toolbar, two RuStore panels each paired with its
 * button, and an included content layout that has its own binding. Both inflate overloads route
 * through bind. bind checks the views in declaration order, throws on the first missing id, and
 * otherwise hands all of them to the private constructor.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for activity_notification_vsk: the views its screen reaches, looked up by id.
 */
public final class ActivityNotificationVskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final LinearLayout llRuStoreNotFound;
    @NonNull
    public final Button btnRuStoreNotFound;
    @NonNull
    public final LinearLayout llRuStoreOptimization;
    @NonNull
    public final Button btnRuStoreOptimization;
    /**
     * Nested binding of the included content layout. The list, empty state, progress and scroll
     * button inside it are reached through this object.
     */
    @NonNull
    public final ContentNotificationVskBinding content;

    private ActivityNotificationVskBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LinearLayout llRuStoreNotFound, @NonNull Button btnRuStoreNotFound, @NonNull LinearLayout llRuStoreOptimization, @NonNull Button btnRuStoreOptimization, @NonNull ContentNotificationVskBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.llRuStoreNotFound = llRuStoreNotFound;
        this.btnRuStoreNotFound = btnRuStoreNotFound;
        this.llRuStoreOptimization = llRuStoreOptimization;
        this.btnRuStoreOptimization = btnRuStoreOptimization;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNotificationVskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationVskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the layout's own root comes back rather than the parent. It is
        // attached with addView only when asked.
        View root = inflater.inflate(R.layout.activity_notification_vsk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityNotificationVskBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the failure path after the labelled block
        // reports the first view that was not found.
        int id;
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.ll_ru_store_not_found;
            LinearLayout llRuStoreNotFound = ViewBindings.findChildViewById(rootView, id);
            if (llRuStoreNotFound == null) {
                break missing;
            }
            id = R.id.btn_ru_store_not_found;
            Button btnRuStoreNotFound = ViewBindings.findChildViewById(rootView, id);
            if (btnRuStoreNotFound == null) {
                break missing;
            }
            id = R.id.ll_ru_store_optimization;
            LinearLayout llRuStoreOptimization = ViewBindings.findChildViewById(rootView, id);
            if (llRuStoreOptimization == null) {
                break missing;
            }
            id = R.id.btn_ru_store_optimization;
            Button btnRuStoreOptimization = ViewBindings.findChildViewById(rootView, id);
            if (btnRuStoreOptimization == null) {
                break missing;
            }
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missing;
            }
            // ContentNotificationVskBinding.bind runs its own checks on rv_messages,
            // ll_empty_list, progress and fab_scroll_up. A failure inside it names one of those
            // ids and escapes before the constructor call below.
            ContentNotificationVskBinding content = ContentNotificationVskBinding.bind(contentView);
            // Reached only when all six lookups succeed; the root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new ActivityNotificationVskBinding((LinearLayout) rootView, toolbar, llRuStoreNotFound, btnRuStoreNotFound, llRuStoreOptimization, btnRuStoreOptimization, content);
        }
        // Example: if btn_ru_store_not_found is absent, id still equals that constant here, and
        // the message ends in its package:id/btn_ru_store_not_found resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
