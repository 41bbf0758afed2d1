/*
 * Wraps the inflated activity_document_confirm tree and exposes its toolbar and the ivSbpIcon
 * image as final fields. inflate builds the tree and passes it to bind. bind finds both views and
 * is the only caller of the private constructor, so an instance exists only when both views were
 * found under a LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for activity_document_confirm: the views its screen reaches, looked up by id.
 */
public final class ActivityDocumentConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivSbpIcon;
    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityDocumentConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSbpIcon, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.ivSbpIcon = ivSbpIcon;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDocumentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflation can use the parent's layout params while adding
        // stays under the control of attachToParent. Passing true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_document_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivityDocumentConfirmBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            // ivSbpIcon is looked up before toolbar, so if both are missing the error names
            // iv_sbp_icon.
            id = R.id.iv_sbp_icon;
            ImageView ivSbpIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSbpIcon == null) {
                break missing;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            return new ActivityDocumentConfirmBinding((LinearLayout) rootView, ivSbpIcon, toolbar);
        }
        // At this point id still holds the id whose lookup returned null, which makes the thrown
        // message name that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
