/*
 * Holds one employee record of seven values and two flags as a value object; equals, hashCode and
 * toString each cover all nine fields.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET weblite/employees (BankApi.getWebliteEmployees).
 */
public final class EmployeeListItem {
    private final String esStatus;
    private final String fullName;
    private final long id;
    /**
     * The login status and esStatus are kept as raw strings; no set of allowed values is checked
     * here.
     */
    private final String loginStatus;
    private final String occupation;
    private final String role;
    private final String salaryProject;
    private final boolean hasObdeDex;
    private final boolean isEditable;

    /**
     * Positional parameters with two Strings before the id, four after it and two booleans at the
     * end; swapping two of the same type compiles without error.
     */
    public EmployeeListItem(String esStatus, String fullName, long id, String loginStatus, String occupation, String role, String salaryProject, boolean hasObdeDex, boolean isEditable) {
        this.esStatus = esStatus;
        this.fullName = fullName;
        this.id = id;
        this.loginStatus = loginStatus;
        this.occupation = occupation;
        this.role = role;
        this.salaryProject = salaryProject;
        this.hasObdeDex = hasObdeDex;
        this.isEditable = isEditable;
    }

    public final String getEsStatus() {
        return this.esStatus;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLoginStatus() {
        return this.loginStatus;
    }

    public final String getOccupation() {
        return this.occupation;
    }

    public final String getRole() {
        return this.role;
    }

    public final String getSalaryProject() {
        return this.salaryProject;
    }

    /**
     * The getter keeps the field's has prefix rather than using get or is.
     */
    public final boolean hasObdeDex() {
        return this.hasObdeDex;
    }

    public final boolean isEditable() {
        return this.isEditable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeListItem)) {
            return false;
        }
        EmployeeListItem that = (EmployeeListItem) other;
        // Compares strings null-safely and the id and both flags directly, so a change in any one
        // field makes two items unequal.
        return Intrinsics.areEqual(this.esStatus, that.esStatus)
                && Intrinsics.areEqual(this.fullName, that.fullName)
                && this.id == that.id
                && Intrinsics.areEqual(this.loginStatus, that.loginStatus)
                && Intrinsics.areEqual(this.occupation, that.occupation)
                && Intrinsics.areEqual(this.role, that.role)
                && Intrinsics.areEqual(this.salaryProject, that.salaryProject)
                && this.hasObdeDex == that.hasObdeDex
                && this.isEditable == that.isEditable;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the id and the flags and covers the same fields as equals.
        return Objects.hash(esStatus, fullName, id, loginStatus, occupation, role, salaryProject, hasObdeDex, isEditable);
    }

    @Override
    public String toString() {
        // Prints all nine fields in declaration order.
        return "EmployeeListItem(esStatus=" + this.esStatus + ", fullName=" + this.fullName + ", id=" + this.id + ", loginStatus=" + this.loginStatus + ", occupation=" + this.occupation + ", role=" + this.role + ", salaryProject=" + this.salaryProject + ", hasObdeDex=" + this.hasObdeDex + ", isEditable=" + this.isEditable + ')';
    }
}
