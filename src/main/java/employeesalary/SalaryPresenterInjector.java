/*
 * Writes the presenter into the fragment's public field, so getPresenter stops throwing.
 */
package employeesalary;

import app.salary.mvp.SalaryDetailsPresenter;

public final class SalaryPresenterInjector {
    public static void injectPresenter(EmployeeSalaryFragment fragment, SalaryDetailsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
