/*
 * Builds a typed holder for fragment_contractors_list: inflate creates the view tree, bind walks a
 * table of ids and stops at the first missing one, then casts each found view by its position. The
 * filter panel is held as a nested binding made from its found view, not as a plain view.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_contractors_list: the toolbar, the filter panel, the pull-to-refresh
 * list of contractors and the empty message.
 */
public final class FragmentContractorsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * A binding, not a view: built from the panel's root view by
     * ContractorsFilterPanelBinding.bind.
     */
    @NonNull
    public final ContractorsFilterPanelBinding filterPanel;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView rvContractors;
    @NonNull
    public final ScrollView rlEmptyMessage;

    private FragmentContractorsListBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
                                           @NonNull ContractorsFilterPanelBinding filterPanel, @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                           @NonNull RecyclerView rvContractors, @NonNull ScrollView rlEmptyMessage) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.filterPanel = filterPanel;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvContractors = rvContractors;
        this.rlEmptyMessage = rlEmptyMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentContractorsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContractorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contractors_list, parent, false);
        // A null parent skips addView here instead of failing, so a request to attach is dropped
        // when there is no parent.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentContractorsListBinding bind(@NonNull View rootView) {
        // The order of ids fixes the indexes read at the return, from views[0] for the toolbar to
        // views[4] for rlEmptyMessage; reordering one without the other breaks the casts.
        int[] ids = {R.id.toolbar, R.id.filterPanel, R.id.swipeRefreshLayout, R.id.rvContractors, R.id.rlEmptyMessage};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop throws on the first gap, so with filterPanel absent the message names
            // filterPanel and the later ids are not searched.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // views holds plain View, so a view of the wrong type fails here with ClassCastException
        // rather than in the loop; views[1] goes through the panel binding's own bind.
        return new FragmentContractorsListBinding((LinearLayout) rootView, (MaterialToolbar) views[0],
                ContractorsFilterPanelBinding.bind(views[1]), (SwipeRefreshLayout) views[2], (RecyclerView) views[3], (ScrollView) views[4]);
    }
}
