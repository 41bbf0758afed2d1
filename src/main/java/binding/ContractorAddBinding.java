/*
 * Binds the contractor_add tree to nine references: a toolbar, four EditFieldView inputs, a
 * button, a result LinearLayout, a title and a nested ContractorDataBinding. bind looks each id up
 * in order and throws with the first missing id's name. The view with id data_binding is not
 * stored as a view; it is passed to ContractorDataBinding.bind, so that included layout's own four
 * views must also be present. Both inflate overloads create the tree and end in bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for contractor_add: the views its screen reaches, looked up by id.
 */
public final class ContractorAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final EditFieldView nameField;
    @NonNull
    public final EditFieldView innField;
    @NonNull
    public final EditFieldView kppField;
    @NonNull
    public final EditFieldView addressField;
    @NonNull
    public final Button addButton;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final TextView title;
    /**
     * Binding of the included contractor_data layout, built in bind from the view found under
     * data_binding; its fields reach that layout's TextViews.
     */
    @NonNull
    public final ContractorDataBinding dataBinding;

    private ContractorAddBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull EditFieldView nameField, @NonNull EditFieldView innField, @NonNull EditFieldView kppField, @NonNull EditFieldView addressField, @NonNull Button addButton, @NonNull LinearLayout resultLayout, @NonNull TextView title, @NonNull ContractorDataBinding dataBinding) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.nameField = nameField;
        this.innField = innField;
        this.kppField = kppField;
        this.addressField = addressField;
        this.addButton = addButton;
        this.resultLayout = resultLayout;
        this.title = title;
        this.dataBinding = dataBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContractorAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContractorAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent supply layout params while inflate returns the new root;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.contractor_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ContractorAddBinding bind(@NonNull View rootView) {
        // Tracks the lookup underway, so the throw after the block can name the id that was not
        // found.
        int id;
        missing: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = R.id.name_field;
            EditFieldView nameField = ViewBindings.findChildViewById(rootView, id);
            if (nameField == null) {
                break missing;
            }
            id = R.id.inn_field;
            EditFieldView innField = ViewBindings.findChildViewById(rootView, id);
            if (innField == null) {
                break missing;
            }
            id = R.id.kpp_field;
            EditFieldView kppField = ViewBindings.findChildViewById(rootView, id);
            if (kppField == null) {
                break missing;
            }
            id = R.id.address_field;
            EditFieldView addressField = ViewBindings.findChildViewById(rootView, id);
            if (addressField == null) {
                break missing;
            }
            id = R.id.add_button;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missing;
            }
            id = R.id.result_layout;
            LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missing;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missing;
            }
            // The included layout's root carries the id data_binding; it is fetched as a plain
            // View because only the nested binding built from it is kept.
            id = R.id.data_binding;
            View dataBindingView = ViewBindings.findChildViewById(rootView, id);
            if (dataBindingView == null) {
                break missing;
            }
            // Runs the nested lookups: if ogrn_value, okpo_value, okato_value or oktmo_value is
            // absent, the exception comes from ContractorDataBinding.bind and names that id, not
            // data_binding, and a non-LinearLayout included root fails there with
            // ClassCastException.
            ContractorDataBinding dataBinding = ContractorDataBinding.bind(dataBindingView);
            return new ContractorAddBinding((LinearLayout) rootView, toolbar, nameField, innField, kppField, addressField, addButton, resultLayout, title, dataBinding);
        }
        // Example: with name_field missing, the second check breaks out, the message ends in
        // id/name_field, and the later fields are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
