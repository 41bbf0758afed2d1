/*
 * Holds the views of the salary-edit layout for code that fills and reads them. The constructor
 * looks each view up by id under the root it is given. The static inflate and bind methods create
 * that root and pass it to the constructor with the default DataBindingComponent. The bank details
 * block is held as its own nested binding rather than as a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Data binding for the fragment_employee_salary_edit layout (the salary-project tab of an
 * employee): the project switch, the project's fields (salary, bank details, pay method, NDFL
 * rate with its info button, debtor switch) and Save. It binds no variables.
 */
public class FragmentEmployeeSalaryEditBinding extends StaticLayoutBinding {
    @NonNull
    public final SwitchCompat switchSalaryProject;

    @NonNull
    public final ConstraintLayout layoutSalaryProjectData;

    @NonNull
    public final EditFieldView efAccountNumber;

    @NonNull
    public final ViewSalaryBankDetailsBinding bankDetails;

    @NonNull
    public final EditFieldView efPayMethod;

    @NonNull
    public final RadioGroup ndflSelector;

    @NonNull
    public final PopupImageButton ndflInfo;

    @NonNull
    public final SwitchCompat switchSecondary;

    @NonNull
    public final Button btnSave;

    public FragmentEmployeeSalaryEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.switchSalaryProject = root.findViewById(R.id.switch_salary_project);
        this.layoutSalaryProjectData = root.findViewById(R.id.layout_salary_project_data);
        this.efAccountNumber = root.findViewById(R.id.ef_account_number);
        // The view with id bank_details becomes the root that ViewSalaryBankDetailsBinding.bind
        // resolves the block's own child views from.
        this.bankDetails = ViewSalaryBankDetailsBinding.bind(root.findViewById(R.id.bank_details));
        this.efPayMethod = root.findViewById(R.id.ef_pay_method);
        this.ndflSelector = root.findViewById(R.id.ndfl_selector);
        this.ndflInfo = root.findViewById(R.id.ndfl_info);
        this.switchSecondary = root.findViewById(R.id.switch_secondary);
        this.btnSave = root.findViewById(R.id.btn_save);
        // This and invalidateAll run only after every field is assigned, so both act on a fully
        // built binding.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentEmployeeSalaryEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmployeeSalaryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root the parent's layout params while leaving
        // it unattached; the root is added by hand below, and attachToParent true with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_employee_salary_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmployeeSalaryEditBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return new FragmentEmployeeSalaryEditBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
