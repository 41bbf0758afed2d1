/*
 * Static setters that write the fragment's three public injected fields. The getters in
 * EmployeeSalaryEditFragment throw until the matching setter has run, so each setter must be
 * called before onViewCreated uses them.
 */
package app.salary.edit;

import app.salary.presenter.EmployeeSalaryEditPresenter;

import ui.picker.AutoCompleteBinder;
import ui.picker.RadioSelector;

public final class EmployeeSalaryEditInjector {
    public static void setPayMethodProcessor(EmployeeSalaryEditFragment fragment, AutoCompleteBinder autoCompleteBinder) {
        fragment.employeeSalaryPayMethodProcessor = autoCompleteBinder;
    }

    public static void setNdflProcessor(EmployeeSalaryEditFragment fragment, RadioSelector radioSelector) {
        fragment.ndflViewProcessor = radioSelector;
    }

    public static void setPresenter(EmployeeSalaryEditFragment fragment, EmployeeSalaryEditPresenter presenter) {
        fragment.presenter = presenter;
    }
}
