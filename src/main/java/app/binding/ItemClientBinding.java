/*
 * Wraps one item_client row. bind finds the client name, employee name and warning text views
 * under a LinearLayout root, and uses that root both as the binding root and as clientContainer.
 * Each inflate overload ends in bind, so a layout missing any of the three ids fails at inflation
 * rather than at first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;

/**
 * View binding for item_client: one row of the client choice list (client name, the employee's
 * name and the warning line).
 */
public final class ItemClientBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout clientContainer;
    @NonNull
    public final TextView tvClientName;
    @NonNull
    public final TextView tvEmployeeFio;
    @NonNull
    public final TextView tvWarning;

    private ItemClientBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clientContainer, @NonNull TextView tvClientName, @NonNull TextView tvEmployeeFio, @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.clientContainer = clientContainer;
        this.tvClientName = tvClientName;
        this.tvEmployeeFio = tvEmployeeFio;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and the parent only supplies layout params. With
        // attachToParent true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_client, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the bound views up by id; a missing one fails with the name of its id. */
    @NonNull
    public static ItemClientBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in a fixed order: client name, employee name, warning. id stays on the
        // first one not found, and the exception below names it.
        missing: {
            id = R.id.tv_client_name;
            TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
            if (tvClientName == null) {
                break missing;
            }
            id = R.id.tv_employee_fio;
            TextView tvEmployeeFio = ViewBindings.findChildViewById(rootView, id);
            if (tvEmployeeFio == null) {
                break missing;
            }
            id = R.id.tv_warning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missing;
            }
            // This cast runs only after all three lookups succeed, so a missing view is reported
            // before a root of the wrong type could throw ClassCastException.
            LinearLayout clientContainer = (LinearLayout) rootView;
            // The same object is passed twice, so getRoot and clientContainer return one view.
            return new ItemClientBinding(clientContainer, clientContainer, tvClientName, tvEmployeeFio, tvWarning);
        }
        // For example, if only tv_warning is absent, the first two lookups pass and the message
        // ends with the full resource name of tv_warning.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
