package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding com.melrinia.mobile.DataBinderMapperImpl builds for fragment_employee_salary: the implementation of
 * FragmentEmployeeSalaryBinding, which holds the views and binds the salary tab's values into them.
 */
public class FragmentEmployeeSalaryBindingImpl extends FragmentEmployeeSalaryBinding {

    public FragmentEmployeeSalaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
