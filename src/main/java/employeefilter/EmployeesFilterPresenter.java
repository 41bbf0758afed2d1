package employeefilter;

import employeetype.EmployeeFilterType;

import filterparams.EmployeeFilterParams;

import kotlin.jvm.internal.Intrinsics;

/**
 * The employee list's filter screen: shows the filter it was opened with; "apply" returns the
 * filter with the checked employee type; "clear" resets it to all employees (after confirmation
 * when another type was chosen), or just closes when it already shows all employees.
 */
public final class EmployeesFilterPresenter {
    private final EmployeeFilterParams filter;
    private EmployeesFilterView view;

    public EmployeesFilterPresenter(EmployeeFilterParams filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }

    public final void attachView(EmployeesFilterView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        view.setFilter(this.filter);
    }

    public final void detachView() {
        this.view = null;
    }

    public final void onButtonApplyClick() {
        EmployeesFilterView current = this.view;
        if (current != null) {
            current.finishWithResult(true, current.collectFilter(this.filter));
        }
    }

    public final void onButtonCancelClick() {
        EmployeesFilterView current = this.view;
        if (current == null) {
            return;
        }
        if (this.filter.getType() == EmployeeFilterType.ALL) {
            current.finishWithResult(false, this.filter);
        } else {
            current.showClearConfirmDialog();
        }
    }

    /** The reset was confirmed: all employees, the types offered kept. */
    public final void onClearConfirmClick() {
        EmployeesFilterView current = this.view;
        if (current != null) {
            current.finishWithResult(true, this.filter.copy(EmployeeFilterType.ALL));
        }
    }
}
