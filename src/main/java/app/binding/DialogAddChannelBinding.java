/*
 * Gives typed access to the add-channel dialog's title, text field, and add and cancel buttons.
 * inflate creates the LinearLayout root unattached, adds it to the parent when asked, and passes
 * it to bind. bind resolves each of the four views by id or throws, naming the first one that is
 * missing. The binding keeps no state beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for the dialog_add_channel layout: a field per bound view.
 */
public final class DialogAddChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final EditFieldView efText;
    @NonNull
    public final TextView tvTitle;

    private DialogAddChannelBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd, @NonNull Button btnCancel, @NonNull EditFieldView efText, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnCancel = btnCancel;
        this.efText = efText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogAddChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root's layout_ attributes are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddChannelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and added by hand, so bind gets the dialog's own root and not
        // the parent; attachToParent true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_add_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogAddChannelBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the failure path after the block can name the
        // missing view.
        int id;
        missing: {
            // Lookups stop at the first missing view: if btn_add is found but btn_cancel is not,
            // id stays btn_cancel and ef_text and tv_title are never searched.
            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missing;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missing;
            }
            id = R.id.ef_text;
            EditFieldView efText = ViewBindings.findChildViewById(rootView, id);
            if (efText == null) {
                break missing;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missing;
            }
            // Reached only when all four views were found; the cast requires the layout's root to
            // be a LinearLayout.
            return new DialogAddChannelBinding((LinearLayout) rootView, btnAdd, btnCancel, efText, tvTitle);
        }
        // The message carries the full resource name of the id that failed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
