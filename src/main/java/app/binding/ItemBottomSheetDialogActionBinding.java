/*
 * Wraps an item_bottom_sheet_dialog_action view: bind finds an image view and a title text below a
 * LinearLayout root, and builds the binding only when both are present. Both inflate overloads end
 * in bind, so every path runs the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the item_bottom_sheet_dialog_action layout: a field per bound view.
 */
public final class ItemBottomSheetDialogActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final TextView tvTitle;

    private ItemBottomSheetDialogActionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBottomSheetDialogActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBottomSheetDialogActionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and the parent only supplies layout params. With
        // attachToParent true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_bottom_sheet_dialog_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemBottomSheetDialogActionBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so leaving this block reports the first view not
        // found. When both views exist, the method returns inside the block and the code after it
        // does not run.
        missing: {
            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missing;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missing;
            }
            return new ItemBottomSheetDialogActionBinding((LinearLayout) rootView, ivImage, tvTitle);
        }
        // getResourceName returns the full package:type/entry name. For example, if tv_title is
        // absent, the message is "Missing required view with ID: " followed by the resource name
        // of tv_title.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
