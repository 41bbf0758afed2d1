package employeefilter;

import filterparams.EmployeeFilterParams;

import mvp.BaseView;

/**
 * The employee filter screen as its presenter drives it: shows a filter, reads back the one the
 * user chose, asks before clearing, and closes with or without a result.
 */
public interface EmployeesFilterView extends BaseView {

    void setFilter(EmployeeFilterParams filter);

    /** The given filter with the employee type the user checked. */
    EmployeeFilterParams collectFilter(EmployeeFilterParams filter);

    void finishWithResult(boolean success, EmployeeFilterParams filter);

    void showClearConfirmDialog();
}
