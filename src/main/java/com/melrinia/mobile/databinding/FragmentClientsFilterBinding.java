/*
 * Gives the clients filter screen typed access to its layout: inflate builds
 * fragment_clients_filter, bind finds the toolbar, the apply and cancel buttons and the recycler
 * view in turn, and the result holds each as a non-null field next to the LinearLayout root. No
 * listener or adapter is set here; callers do that on the fields.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_clients_filter: the views its screen reaches, looked up by id.
 */
public final class FragmentClientsFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final Button btnApply;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private; instances come only from bind, after all four lookups succeed.
     */
    private FragmentClientsFilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull Button btnApply, @NonNull Button btnCancel, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentClientsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClientsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can make layout params for the root; attaching
        // happens below, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_clients_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentClientsFilterBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            // Checks run toolbar, btn_apply, btn_cancel, recycler_view; the first absent id ends
            // the search and is the one reported.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missing;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missing;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing;
            }
            // Each view came back from the generic lookup already typed, so a view of the wrong
            // type fails at its own assignment; the root itself must be a LinearLayout for this
            // cast.
            return new FragmentClientsFilterBinding((LinearLayout) rootView, toolbar, btnApply, btnCancel, recyclerView);
        }
        // When only the recycler view is absent, missingId has the package:type/entry form ending
        // in id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
