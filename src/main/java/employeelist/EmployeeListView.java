package employeelist;

import employeefilter.EmployeeFilter;

import items.ListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mvp.BaseView;

import signkey.SignKeyParam;

/** The company's employee list screen as its presenter drives it. */
public interface EmployeeListView extends BaseView {
    /** Opens the choice of the signing key (deleting an employee is a signed document). */
    void openSignKeySelection();

    /** Opens the fingerprint set-up for the chosen signing key's password. */
    void openFingerprintSetup(SignKeyParam signKeyParam);

    void setFilterMenuVisible(boolean isVisible);

    /** isEmpty: the list is hidden and the empty message shows. */
    void setEmptyState(boolean isEmpty);

    void setRefreshing(boolean isRefreshing);

    void showEmployees(List<? extends ListItem> items);

    void showFilterFragment(EmployeeFilter filter);

    void showSecondaryFragment();

    /** isSelectable: the rows can be swiped to delete. */
    void setupAdapter(boolean isSelectable);

    void setupMenuListener();

    void openCreateEmployee();

    void openEmployeeInfo(long id);

    /** An empty message asks with the default text. */
    void showConfirmDialog(Function0<Unit> onConfirm, String message);
}
