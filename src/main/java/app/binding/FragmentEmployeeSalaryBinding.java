/*
 * Shows an employee's salary details as text. The salary, NDFL rate and pay method strings go
 * straight to their TextViews, and a TransferModel.SalaryProject supplies the bank BIC and the
 * account. Each setter stores its value and calls invalidateAll, and bindViews writes all five
 * TextViews from the stored fields at once. inflate builds the FragmentEmployeeSalaryBindingImpl
 * subclass over the inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.melrinia.mobile.R;

import app.transfer.TransferModel;

/**
 * Data binding for the fragment_employee_salary layout, an employee's read-only salary tab. The
 * variables are the salary, the NDFL rate and the pay method as shown, and the salary project,
 * whose bank BIC and account fill their lines.
 */
public class FragmentEmployeeSalaryBinding extends DirtyFlagBinding {
    @NonNull
    public final TextView tvSalary;
    @NonNull
    public final TextView tvNdflRate;
    @NonNull
    public final TextView tvPayMethod;
    @NonNull
    public final TextView tvBankBic;
    @NonNull
    public final TextView tvAccount;
    /**
     * Text exactly as given by the caller; bindViews puts it into tv_salary unchanged, null
     * included.
     */
    @Nullable
    protected String mSalary;
    @Nullable
    protected String mNdflRate;
    @Nullable
    protected String mPayMethod;
    /**
     * Source of both bank lines; when it is null, bindViews empties them.
     */
    @Nullable
    protected TransferModel.SalaryProject mSalaryProject;

    public FragmentEmployeeSalaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvSalary = root.findViewById(R.id.tv_salary);
        this.tvNdflRate = root.findViewById(R.id.tv_ndfl_rate);
        this.tvPayMethod = root.findViewById(R.id.tv_pay_method);
        this.tvBankBic = root.findViewById(R.id.tv_bank_bic);
        this.tvAccount = root.findViewById(R.id.tv_account);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentEmployeeSalaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmployeeSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_employee_salary, parent, false);
        // Attaches only when a parent exists, so attachToParent true with a null parent just
        // returns an unattached binding.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Builds the Impl subclass with the default component, and callers receive it through this
        // type.
        return new FragmentEmployeeSalaryBindingImpl(DataBindingUtil.getDefaultComponent(), root);
    }

    public void setSalary(@Nullable String salary) {
        this.mSalary = salary;
        invalidateAll();
    }

    public void setNdflRate(@Nullable String ndflRate) {
        this.mNdflRate = ndflRate;
        invalidateAll();
    }

    public void setPayMethod(@Nullable String payMethod) {
        this.mPayMethod = payMethod;
        invalidateAll();
    }

    public void setSalaryProject(@Nullable TransferModel.SalaryProject salaryProject) {
        this.mSalaryProject = salaryProject;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by the value's type, not by variableId: a SalaryProject is set whatever the id,
        // and any other value, strings included, returns false. The three text variables are
        // therefore set only through their own setters.
        if (variable instanceof TransferModel.SalaryProject) {
            setSalaryProject((TransferModel.SalaryProject) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bindViews() {
        this.tvSalary.setText(this.mSalary);
        this.tvNdflRate.setText(this.mNdflRate);
        this.tvPayMethod.setText(this.mPayMethod);
        // Read once so that both lines come from the same project; with none, setText(null)
        // empties both.
        TransferModel.SalaryProject project = this.mSalaryProject;
        this.tvBankBic.setText(project != null ? project.getBankBic() : null);
        this.tvAccount.setText(project != null ? project.getBankAccount() : null);
    }
}
