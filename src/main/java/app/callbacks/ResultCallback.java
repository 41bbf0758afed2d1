/*
 * Declares a callback that accepts, or injects into, an EmployeeSalaryFragment, with a nested
 * Builder that takes transfer options and an employee id before build.
 */
package app.callbacks;

import employeesalary.EmployeeSalaryFragment;

import app.transfer.TransferModel;

public interface ResultCallback {
    void accept(EmployeeSalaryFragment employeeSalaryFragment);

    interface Builder {
        ResultCallback build();

        Builder setOptions(TransferModel.Options options);
        Builder withEmployeeId(long employeeId);
    }

    void inject(EmployeeSalaryFragment fragment);
}
