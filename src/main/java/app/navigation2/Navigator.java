/*
 * Declares navigation to an EmployeeSalaryEditFragment plus injection into it, and a nested
 * builder that takes TransferModel values before build returns a Navigator.
 */
package app.navigation2;

import app.salary.edit.EmployeeSalaryEditFragment;

import app.transfer.TransferModel;

public interface Navigator {

    void navigate(EmployeeSalaryEditFragment editEmployeeSalaryFragment);

    interface Builder {
        Builder withListener(final TransferModel transferModelClicked);

        Navigator build();
        Builder employee(TransferModel employee);
    }


    void inject(EmployeeSalaryEditFragment fragment);
}
