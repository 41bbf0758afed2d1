/*
 * Inflates or wraps the SBP QR code screen and holds typed references to its toolbar, its content
 * block and its Compose action panel, so callers avoid repeated id lookups. Both inflate overloads
 * end in bind, which resolves each view once. The content child is passed on to
 * SbpQrCodeViewContentBinding.bind, so a view missing anywhere inside that block also fails here,
 * when the binding is built.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for fragment_sbp_qr_code_view (the SBP QR code screen): toolbar, the body (content) and the bottom action panel.
 */
public final class FragmentSbpQrCodeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final SbpQrCodeViewContentBinding content;
    @NonNull
    public final ComposeView bottomActionPanel;

    private FragmentSbpQrCodeViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull SbpQrCodeViewContentBinding content, @NonNull ComposeView bottomActionPanel) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
        this.bottomActionPanel = bottomActionPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSbpQrCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root element have nothing to
        // apply to and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpQrCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root the parent's layout params, and
        // inflate returns the layout's own root rather than the parent, which is the view bind
        // expects; attaching is then done by hand.
        View root = inflater.inflate(R.layout.fragment_sbp_qr_code_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static FragmentSbpQrCodeViewBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.content;
        View contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The content child is bound by its own class, which checks the ids inside it before this
        // method goes on.
        SbpQrCodeViewContentBinding content = SbpQrCodeViewContentBinding.bind(contentView);
        id = R.id.bottom_action_panel;
        ComposeView bottomActionPanel = ViewBindings.findChildViewById(rootView, id);
        if (bottomActionPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout's root element to be a LinearLayout; any other root throws
        // ClassCastException here.
        return new FragmentSbpQrCodeViewBinding((LinearLayout) rootView, toolbar, content, bottomActionPanel);
    }
}
