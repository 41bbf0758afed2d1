/*
 * Binds the progress bottom sheet's layout. inflate turns the layout into views, and bind finds
 * the progress indicator and the label under the root and keeps them, with the root, in final
 * fields. Both inflate overloads end in bind, so a binding exists only when every required view
 * was found. getRoot hands back the root for the dialog to show.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melrinia.mobile.R;

/**
 * View binding for the dialog_bottom_sheet_progress layout: a field per bound view.
 */
public final class DialogBottomSheetProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final TextView tvLabel;

    private DialogBottomSheetProgressBinding(@NonNull LinearLayout rootView, @NonNull LinearProgressIndicator progressIndicator, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBottomSheetProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and the caller attaches
        // it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetProgressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attach false lets the parent supply the root's layout
        // params, while the add waits for attachToParent; a true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogBottomSheetProgressBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it names the first view that was absent.
        int id;
        missing: {
            id = R.id.progress_indicator;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missing;
            }
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missing;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogBottomSheetProgressBinding((LinearLayout) rootView, progressIndicator, tvLabel);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
