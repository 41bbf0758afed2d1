/*
 * Turns the dialog_token_not_found layout into a typed holder: inflate builds the view tree, bind
 * finds the retry and cancel buttons below the root and fails fast if one is absent, and callers
 * then use the public fields and getRoot.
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
 * View binding for the dialog shown when no signing token is found: retry and cancel buttons.
 */
public final class DialogTokenNotFoundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final Button btnCancel;

    private DialogTokenNotFoundBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry, @NonNull Button btnCancel) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogTokenNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the XML
        // root's own layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTokenNotFoundBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false here and done by hand below, so bind gets the inflated root
        // either way; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_token_not_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogTokenNotFoundBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the one not found: with
        // btn_retry present and btn_cancel absent, the message ends in id/btn_cancel.
        missing: {
            id = R.id.btn_retry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missing;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missing;
            }
            return new DialogTokenNotFoundBinding((LinearLayout) rootView, btnRetry, btnCancel);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
