/*
 * Wraps an item_dialog_bottom_sheet_acition_result view: bind finds a result text and a title text
 * under a LinearLayout root. It builds the binding only when both are found; otherwise it throws,
 * naming the first id that is absent. Both inflate overloads end in bind, so every way of creating
 * the binding runs this check.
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
import com.melrinia.mobile.R;

/**
 * View binding for the item_dialog_bottom_sheet_acition_result layout: a field per bound view.
 */
public final class ItemDialogBottomSheetAcitionResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView actionResult;
    @NonNull
    public final TextView actionTitle;

    private ItemDialogBottomSheetAcitionResultBinding(@NonNull LinearLayout rootView, @NonNull TextView actionResult, @NonNull TextView actionTitle) {
        this.rootView = rootView;
        this.actionResult = actionResult;
        this.actionTitle = actionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemDialogBottomSheetAcitionResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogBottomSheetAcitionResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and the parent only supplies layout params. With
        // attachToParent true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_dialog_bottom_sheet_acition_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ItemDialogBottomSheetAcitionResultBinding bind(@NonNull View rootView) {
        int id;
        // action_result is looked up before action_title. id keeps the id of the lookup that
        // failed, so breaking out reports that one view.
        missing: {
            id = R.id.action_result;
            TextView actionResult = ViewBindings.findChildViewById(rootView, id);
            if (actionResult == null) {
                break missing;
            }
            id = R.id.action_title;
            TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missing;
            }
            // The LinearLayout cast runs only once both views are found, so a missing view is
            // reported before a wrong root type could throw ClassCastException.
            return new ItemDialogBottomSheetAcitionResultBinding((LinearLayout) rootView, actionResult, actionTitle);
        }
        // For example, if action_result is absent, action_title is never looked up, and the
        // message is "Missing required view with ID: " followed by the full package:type/entry
        // name of action_result.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
