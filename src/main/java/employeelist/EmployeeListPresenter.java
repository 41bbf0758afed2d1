/*
 * Drives the employee list screen. attachView loads the employees, and show rebuilds the visible
 * rows from the cached list whenever the category or search text changes. Deletion runs as a chain
 * of view callbacks: the pending deletion lives in employeeToDelete and signKey across
 * onEmployeeDeleteClick, onSignKeySelected and onFingerprintSetupFinished, and delete consumes
 * both. Outside attachView, view calls go through optView and are skipped when it returns null.
 */
package employeelist;

import app.connection.ConnectionType;
import app.document.EsStatus;
import app.document.LoginStatus;
import app.error.AppError;
import app.model4.EmployeeModel;
import app.rx.RxUtils;
import app.service.ReceiptService;

import employeefilter.EmployeeFilter;

import employeeitem.Employee;

import employeetype.EmployeeFilterType;

import filterparams.EmployeeFilterParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import mvp.BasePresenter;

import signkey.SignKeyParam;

/**
 * The company's employee list: loads the employees (ReceiptService.listReceipts, GET
 * weblite/employees), shows those of the chosen category whose name or position holds the search
 * text, opens an employee's card, and deletes an employee as a signed document (confirm, choose the
 * signing key, set up its fingerprint password if none is kept, then ReceiptService.createReceipt).
 */
public final class EmployeeListPresenter extends BasePresenter<EmployeeListView, ReceiptService> {
    /**
     * Starts as ALL, with every type offered and empty search text. onCategorySelected and
     * onQueryChange each replace one half and keep the other.
     */
    private EmployeeFilter filter = EmployeeFilter.Companion.createDefault();
    /**
     * Holds the last loaded list, unfiltered. It stays empty until the first load succeeds, so a
     * show before then yields no rows.
     */
    private List<EmployeeModel> employees = Collections.emptyList();
    /**
     * Set only once the confirm dialog is accepted, and cleared by delete whether or not the
     * deletion proceeds.
     */
    private Employee employeeToDelete;
    private SignKeyParam signKey;

    @Inject
    public EmployeeListPresenter(ReceiptService interactor) {
        super(interactor);
    }

    @Override
    public void attachView(EmployeeListView view) {
        super.attachView(view);
        view.setupMenuListener();
        // Rows are swipeable only when isPrinted() is false, and show applies the same test to
        // each row.
        view.setupAdapter(!getInteractor().isPrinted());
        view.setFilterMenuVisible(true);
        view.showFilterFragment(this.filter);
        load();
    }

    public final void onRefresh() {
        load();
    }

    /** The filter menu opens the category list. */
    public final void onFilterMenuClick() {
        EmployeeListView view = optView();
        if (view != null) {
            view.showSecondaryFragment();
        }
    }

    public final void onCategorySelected(EmployeeFilterParams category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.filter = new EmployeeFilter(category, this.filter.getQuery());
        show();
    }

    public final void onQueryChange(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.filter = new EmployeeFilter(this.filter.getParams(), query);
        show();
    }

    public final void onEmployeeClick(Employee employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        EmployeeListView view = optView();
        if (view != null) {
            view.openEmployeeInfo(employee.getId());
        }
    }

    /** Asks to confirm, then asks for the signing key the deletion is signed with. */
    public final void onEmployeeDeleteClick(Employee employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        EmployeeListView view = optView();
        if (view == null) {
            return;
        }
        // The employee is remembered only inside the confirm callback, so a cancelled dialog
        // leaves no pending deletion. The empty message selects the dialog's default text.
        view.showConfirmDialog(() -> {
            this.employeeToDelete = employee;
            EmployeeListView v = optView();
            if (v != null) {
                v.openSignKeySelection();
            }
            return Unit.INSTANCE;
        }, "");
    }

    /** A key whose password is kept for the fingerprint signs at once; else its fingerprint set-up comes first. */
    public final void onSignKeySelected(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        this.signKey = signKeyParam;
        // The check is keyed by the sign key's id. When a fingerprint password exists, the
        // deletion runs at once and the set-up screen is skipped.
        if (getInteractor().hasFingerprintPassword(signKeyParam.getId())) {
            delete();
            return;
        }
        EmployeeListView view = optView();
        if (view != null) {
            view.openFingerprintSetup(signKeyParam);
        }
    }

    public final void onFingerprintSetupFinished() {
        delete();
    }

    private void delete() {
        Employee employee = this.employeeToDelete;
        SignKeyParam key = this.signKey;
        // Both fields are cleared before the null check. A repeated call, such as a second set-up
        // finish, therefore finds nothing pending and returns.
        this.employeeToDelete = null;
        this.signKey = null;
        if (employee == null || key == null) {
            return;
        }
        ConnectionType type = key.getConnectionType();
        // A key without a connection type signs as SERVER, and the same string fills both key-type
        // arguments of createReceipt.
        String keyType = type != null ? type.getValue() : ConnectionType.SERVER.getValue();
        String password = key.getPassword() != null ? key.getPassword() : "";
        setRefreshing(true);
        // The employee id is sent as a decimal string and a null position as "". Success reloads
        // the list, and failure goes to onError.
        addDisposable(RxUtils.applySchedulers(getInteractor().createReceipt(String.valueOf(employee.getId()), employee.getName(),
                employee.getPosition() != null ? employee.getPosition() : "", key.getId(), null, password, keyType, keyType))
                .subscribe(result -> load(), this::onError));
    }

    private void load() {
        setRefreshing(true);
        addDisposable(RxUtils.applySchedulers(getInteractor().listReceipts()).subscribe(list -> {
            this.employees = list;
            setRefreshing(false);
            show();
        }, this::onError));
    }

    private void show() {
        EmployeeListView view = optView();
        if (view == null) {
            return;
        }
        boolean canDelete = !getInteractor().isPrinted();
        // Search ignores case under Locale.ROOT and ignores surrounding spaces. For example, "
        // Ann " becomes "ann", which matches the full name "Anna Smith" or the position "Annual
        // auditor".
        String query = this.filter.getQuery().trim().toLowerCase(Locale.ROOT);
        List<Employee> items = new ArrayList<>();
        for (EmployeeModel it : this.employees) {
            if (!matches(it, this.filter.getParams().getType())) {
                continue;
            }
            String position = it.getOccupation() != null ? it.getOccupation() : "";
            // An empty query skips the text test, so only the category narrows the list.
            if (query.length() > 0 && !it.getFullName().toLowerCase(Locale.ROOT).contains(query) && !position.toLowerCase(Locale.ROOT).contains(query)) {
                continue;
            }
            items.add(new Employee(it.getId(), it.getFullName(), position, it.getRole(), it.getLoginStatus(), it.getEsStatus(),
                    it.getHasObdeDex(), it.getHasSalaryProject(), canDelete && it.isEditable() && !it.isOwner(), false));
        }
        view.showEmployees(items);
        // The empty state also appears when employees exist but the category and query exclude
        // them all.
        view.setEmptyState(items.isEmpty());
    }

    /** ALL: everyone; salary project, bank access (login active) or a signing key (sign or order). */
    private static boolean matches(EmployeeModel employee, EmployeeFilterType type) {
        // ALL falls through to default and keeps every employee. THERE_ES keeps any EsStatus
        // except NONE.
        switch (type) {
            case THERE_SALARY_PROJECT:
                return employee.getHasSalaryProject();
            case THERE_ACCESS:
                return employee.getLoginStatus() == LoginStatus.ACTIVE;
            case THERE_ES:
                return employee.getEsStatus() != EsStatus.NONE;
            default:
                return true;
        }
    }

    private void setRefreshing(boolean refreshing) {
        EmployeeListView view = optView();
        if (view != null) {
            view.setRefreshing(refreshing);
        }
    }

    private void onError(Throwable error) {
        setRefreshing(false);
        EmployeeListView view = optView();
        if (view != null) {
            // A failure that is not an AppError is wrapped using String.valueOf of its message, so
            // a null message becomes the text "null".
            view.showError(error instanceof AppError ? (AppError) error : new AppError(String.valueOf(error.getMessage()), error));
        }
    }
}
