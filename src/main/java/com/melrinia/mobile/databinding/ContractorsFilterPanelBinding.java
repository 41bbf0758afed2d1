/*
 * Binds a panel holding three FrameLayout slots under a LinearLayout root. Only the three-argument
 * inflate exists; it inflates the layout and passes it to bind. bind looks each slot up in id
 * order and throws, naming the id, for the first one missing.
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
 * View binding for contractors_filter_panel: the three slots of the contractor list's filter panel
 * (search, category, period).
 */
public final class ContractorsFilterPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * One of three FrameLayout slots that the panel's root holds. The panel only binds them and
     * fills none of them.
     */
    @NonNull
    public final FrameLayout statusContainer;
    @NonNull
    public final FrameLayout listContainer;
    @NonNull
    public final FrameLayout filterContainer;

    private ContractorsFilterPanelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout statusContainer,
                                          @NonNull FrameLayout listContainer, @NonNull FrameLayout filterContainer) {
        this.rootView = rootView;
        this.statusContainer = statusContainer;
        this.listContainer = listContainer;
        this.filterContainer = filterContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContractorsFilterPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root. It is attached only when both
        // attachToParent is true and a parent is given.
        View root = inflater.inflate(R.layout.contractors_filter_panel, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ContractorsFilterPanelBinding bind(@NonNull View rootView) {
        // Array order is the order of lookup and the index order read by the constructor call
        // below, so views[0] is always the statusContainer match.
        int[] ids = {R.id.statusContainer, R.id.listContainer, R.id.filterContainer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // On the first missing slot the loop throws at once. Example: if listContainer is
            // absent, i is 1 and the message ends in package:id/listContainer.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Every found view is cast to FrameLayout and the root to LinearLayout; a view of another
        // type fails here with ClassCastException.
        return new ContractorsFilterPanelBinding((LinearLayout) rootView, (FrameLayout) views[0], (FrameLayout) views[1], (FrameLayout) views[2]);
    }
}
