/*
 * Binds the phone-choice confirm dialog's layout. inflate creates the views from the layout, and
 * bind finds the save button, the close button and the phone number list and keeps them with the
 * root. Both inflate paths go through bind, so a binding either holds views for all three ids or
 * is never made. getRoot returns the LinearLayout that the dialog displays.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for the dialog_choice_phone_confirm layout: a field per bound view.
 */
public final class DialogChoicePhoneConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ImageButton ibClose;
    @NonNull
    public final ListView lvPhoneNumber;

    private DialogChoicePhoneConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave, @NonNull ImageButton ibClose, @NonNull ListView lvPhoneNumber) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.ibClose = ibClose;
        this.lvPhoneNumber = lvPhoneNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogChoicePhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoicePhoneConfirmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the parent only supplies layout params; the addView below does
        // the attaching, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_choice_phone_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogChoicePhoneConfirmBinding bind(@NonNull View rootView) {
        // Set again before each lookup, so the first null lookup breaks out with id still naming
        // that view; for example, a layout without lv_phone_number reaches the throw with id equal
        // to R.id.lv_phone_number.
        int id;
        missing: {
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missing;
            }
            id = R.id.ib_close;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missing;
            }
            id = R.id.lv_phone_number;
            ListView lvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (lvPhoneNumber == null) {
                break missing;
            }
            return new DialogChoicePhoneConfirmBinding((LinearLayout) rootView, btnSave, ibClose, lvPhoneNumber);
        }
        // getResourceName gives the full package:type/entry name for the message; an id unknown to
        // the resources would throw Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
