/*
 * Gives typed access to the action sheet's title and its list of actions. inflate creates the
 * LinearLayout root unattached, adds it to the parent on request, and hands it to bind. bind looks
 * up the list and then the title by id, and either builds the binding or throws, naming the first
 * id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the dialog_bottom_sheet_action_more layout: a field per bound view.
 */
public final class DialogBottomSheetActionMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvActions;
    @NonNull
    public final TextView tvTitle;

    private DialogBottomSheetActionMoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvActions, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvActions = rvActions;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBottomSheetActionMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root stays detached and its layout_ attributes are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetActionMoreBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand gives bind the sheet's own root instead of the
        // parent; attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_action_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogBottomSheetActionMoreBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a break from the block leaves it naming the missing
        // view.
        int id;
        missing: {
            // The list is searched first: if rv_actions is absent, id stays rv_actions and
            // tv_title is not searched at all.
            id = R.id.rv_actions;
            RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
            if (rvActions == null) {
                break missing;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missing;
            }
            // Reached only when both views were found; the cast fails with ClassCastException if
            // the root is not a LinearLayout.
            return new DialogBottomSheetActionMoreBinding((LinearLayout) rootView, rvActions, tvTitle);
        }
        // The message carries the full resource name of the failed id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
