/*
 * Gives typed access to the LinearLayout root of view_salary_bank_details and its three
 * EditFieldView children. inflate builds the layout unattached, optionally adds it to parent, then
 * hands it to bind. bind finds each child by id in a fixed order and either builds the binding or
 * throws with the name of the first missing id. The constructor is private, so instances come only
 * from bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * View binding for view_salary_bank_details, the bank block of the salary-project tab: the bank's
 * BIC and name and the employee's account in it.
 */
public final class ViewSalaryBankDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditFieldView efBankBic;
    @NonNull
    public final EditFieldView efBankName;
    @NonNull
    public final EditFieldView efBankAccount;

    private ViewSalaryBankDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditFieldView efBankBic, @NonNull EditFieldView efBankName, @NonNull EditFieldView efBankAccount) {
        this.rootView = rootView;
        this.efBankBic = efBankBic;
        this.efBankName = efBankName;
        this.efBankAccount = efBankAccount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewSalaryBankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than parent;
        // bind needs that root to cast it to LinearLayout.
        View root = inflater.inflate(R.layout.view_salary_bank_details, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so passing attachToParent as true needs a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the bound views up by id; a missing one fails with the name of its id.
     */
    @NonNull
    public static ViewSalaryBankDetailsBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id that failed.
        int id;
        missing: {
            id = R.id.ef_bank_bic;
            EditFieldView efBankBic = ViewBindings.findChildViewById(rootView, id);
            if (efBankBic == null) {
                break missing;
            }
            id = R.id.ef_bank_name;
            EditFieldView efBankName = ViewBindings.findChildViewById(rootView, id);
            if (efBankName == null) {
                break missing;
            }
            id = R.id.ef_bank_account;
            EditFieldView efBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (efBankAccount == null) {
                break missing;
            }
            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ViewSalaryBankDetailsBinding((LinearLayout) rootView, efBankBic, efBankName, efBankAccount);
        }
        // getResourceName gives the full package:type/entry name, for example ending in
        // id/ef_bank_name when the second lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
