/*
 * Binds the customer-editing layout's toolbar, two text fields and save button under a
 * LinearLayout root. Inflate builds the view tree and passes its root to bind, which checks the
 * four ids one after another and throws at the first absent one. The private constructor then
 * stores the views as final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding for activity_sbp_edit_customer (an SBP QR code customer's id and name, edited): toolbar, the two fields and the save button.
 */
public final class ActivitySbpEditCustomerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final EditText etCustomerId;
    @NonNull
    public final EditText etCustomerName;
    @NonNull
    public final Button btnSave;

    /**
     * Reached only from bind, once all four views are known to exist.
     */
    private ActivitySbpEditCustomerBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull EditText etCustomerId, @NonNull EditText etCustomerName, @NonNull Button btnSave) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etCustomerId = etCustomerId;
        this.etCustomerName = etCustomerName;
        this.btnSave = btnSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySbpEditCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySbpEditCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the result as this layout's own root; attaching, if asked for, follows by
        // hand.
        View root = inflater.inflate(R.layout.activity_sbp_edit_customer, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ActivitySbpEditCustomerBinding bind(@NonNull View rootView) {
        // id is reused for each lookup in turn so each throw can name the id of its own step.
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            // Each step throws on its own rather than breaking to one shared throw; the message
            // format matches the other bindings, naming the full resource name of the absent id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_customer_id;
        EditText etCustomerId = ViewBindings.findChildViewById(rootView, id);
        if (etCustomerId == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.et_customer_name;
        EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
        if (etCustomerName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_save;
        Button btnSave = ViewBindings.findChildViewById(rootView, id);
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout for this cast to succeed.
        return new ActivitySbpEditCustomerBinding((LinearLayout) rootView, toolbar, etCustomerId, etCustomerName, btnSave);
    }
}
