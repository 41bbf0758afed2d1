/*
 * Immutable list row for one employee, built by EmployeeListPresenter.show from an EmployeeModel
 * and handed to the list as a ListItem. id() gives the row's identity and content() gives the row
 * itself. So two rows with the same id count as changed content whenever any field differs under
 * equals.
 */
package employeeitem;

import app.document.EsStatus;
import app.document.LoginStatus;
import app.settings2.EmployeeRoleType;
import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the employee list: name and position, the login and signature key status icons,
 * the role and product marks, and whether the row may be swiped open or is already deleted.
 */
public final class Employee implements ListItem {
    private final long id;
    private final String name;
    private final String position;
    private final EmployeeRoleType accountType;
    private final LoginStatus loginStatus;
    private final EsStatus esStatus;
    private final boolean isCorporate;
    private final boolean isSalary;
    /**
     * EmployeeListPresenter sets this from !isPrinted(), the model's isEditable() and !isOwner()
     * taken together. It sets isDeleted to false for every row it builds.
     */
    private final boolean isSwipeEnabled;
    private final boolean isDeleted;

    /**
     * name, loginStatus and esStatus are required. position and accountType are not checked and
     * may be null, although the presenter substitutes "" for a null position.
     */
    public Employee(long id, String name, String position, EmployeeRoleType accountType, LoginStatus loginStatus, EsStatus esStatus, boolean isCorporate, boolean isSalary, boolean isSwipeEnabled, boolean isDeleted) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(loginStatus, "loginStatus");
        Intrinsics.checkNotNullParameter(esStatus, "esStatus");
        this.id = id;
        this.name = name;
        this.position = position;
        this.accountType = accountType;
        this.loginStatus = loginStatus;
        this.esStatus = esStatus;
        this.isCorporate = isCorporate;
        this.isSalary = isSalary;
        this.isSwipeEnabled = isSwipeEnabled;
        this.isDeleted = isDeleted;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPosition() {
        return this.position;
    }

    public final EmployeeRoleType getAccountType() {
        return this.accountType;
    }

    public final LoginStatus getLoginStatus() {
        return this.loginStatus;
    }

    public final EsStatus getEsStatus() {
        return this.esStatus;
    }

    public final boolean isCorporate() {
        return this.isCorporate;
    }

    public final boolean isSalary() {
        return this.isSalary;
    }

    public final boolean isSwipeEnabled() {
        return this.isSwipeEnabled;
    }

    public final boolean isDeleted() {
        return this.isDeleted;
    }

    @Override
    public Object id() {
        // The id is boxed as a Long. ItemFilters.filter uses this as its default key and collects
        // keys in a HashSet, where boxed Longs match by value.
        return Long.valueOf(this.id);
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Employee)) {
            return false;
        }
        Employee employee = (Employee) other;
        // Enums compare by identity. name and position go through Intrinsics.areEqual, which also
        // treats two null positions as equal.
        return this.id == employee.id && Intrinsics.areEqual(this.name, employee.name) && Intrinsics.areEqual(this.position, employee.position) && this.accountType == employee.accountType && this.loginStatus == employee.loginStatus && this.esStatus == employee.esStatus && this.isCorporate == employee.isCorporate && this.isSalary == employee.isSalary && this.isSwipeEnabled == employee.isSwipeEnabled && this.isDeleted == employee.isDeleted;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier chain runs over the same ten fields as equals. Long.hashCode
        // folds the high and low 32 bits of the id.
        int result = Long.hashCode(this.id);
        result = 31 * result + this.name.hashCode();
        // A null position and a null accountType contribute 0, which keeps the hash consistent
        // with equals treating two nulls as equal.
        result = 31 * result + (this.position == null ? 0 : this.position.hashCode());
        result = 31 * result + (this.accountType == null ? 0 : this.accountType.hashCode());
        result = 31 * result + this.loginStatus.hashCode();
        result = 31 * result + this.esStatus.hashCode();
        result = 31 * result + Boolean.hashCode(this.isCorporate);
        result = 31 * result + Boolean.hashCode(this.isSalary);
        result = 31 * result + Boolean.hashCode(this.isSwipeEnabled);
        return 31 * result + Boolean.hashCode(this.isDeleted);
    }

    @Override
    public String toString() {
        return "Employee(id=" + this.id + ", name=" + this.name + ", position=" + this.position + ", accountType=" + this.accountType + ", loginStatus=" + this.loginStatus + ", esStatus=" + this.esStatus + ", isCorporate=" + this.isCorporate + ", isSalary=" + this.isSalary + ", isSwipeEnabled=" + this.isSwipeEnabled + ", isDeleted=" + this.isDeleted + ')';
    }
}
