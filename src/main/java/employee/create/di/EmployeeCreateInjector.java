/*
 * Exposes a single inject method that takes an EmployeeCreateActivity, for dependency injection.
 */
package employee.create.di;

import com.melrinia.mobile.presentation.feature.employees.create.EmployeeCreateActivity;

public interface EmployeeCreateInjector {
    void inject(
            EmployeeCreateActivity activity
    );
}
