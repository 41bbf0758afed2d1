/*
 * Wraps dialog_token_permission in a typed holder: inflate builds the tree and bind checks that
 * the continue and cancel buttons exist before handing back an object whose fields give direct
 * access to them and to the LinearLayout root.
 */
package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the dialog asking for permission to use the signing token: continue and cancel buttons.
 */
public final class DialogTokenPermissionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final Button btnCancel;

    private DialogTokenPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue, @NonNull Button btnCancel) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogTokenPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; adding the root to a container is left
        // to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTokenPermissionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as this layout's root; with
        // attachToRoot true the inflater would return the parent instead, and bind would search
        // the wrong tree.
        View root = inflater.inflate(R.layout.dialog_token_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogTokenPermissionBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            // If btn_continue is missing the block breaks before btn_cancel is looked up, and the
            // message names btn_continue only.
            id = R.id.btn_continue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missing;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missing;
            }
            return new DialogTokenPermissionBinding((LinearLayout) rootView, btnContinue, btnCancel);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // The message carries the id's package:type/entry name, so a missing cancel button gives
        // one ending in id/btn_cancel.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
