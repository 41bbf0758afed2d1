/*
 * Immutable employee row carrying identity, role, two statuses and four flags, compared and hashed
 * across all ten fields. The constructor checks the required references and assigns each field
 * once. The getters hand the fields back unchanged. equals, hashCode and toString each walk the
 * fields in constructor order.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

import app.settings2.EmployeeRoleType;
import app.document.EsStatus;
import app.document.LoginStatus;

/**
 * One employee row. occupation is the only reference field not passed to Intrinsics.checkNotNullParameter. hashCode maps it
 * to 0 when null, while fullName, role, esStatus and loginStatus are dereferenced directly.
 */
public final class EmployeeModel {
    private final boolean editable;
    private final EsStatus esStatus;
    private final String fullName;
    private final boolean hasObdeDex;
    private final boolean hasSalaryProject;
    private final long id;
    private final boolean isOwner;
    private final LoginStatus loginStatus;
    private final String occupation;
    private final EmployeeRoleType role;

    /**
     * The booleans come as hasObdeDex and hasSalaryProject, then the two statuses, then editable
     * and isOwner. Swapping z with z2, or z3 with z4, still compiles.
     */
    public EmployeeModel(long j, String str, String str2, EmployeeRoleType accountType2, boolean z, boolean z2, EsStatus esStatus2, LoginStatus loginStatus2, boolean z3, boolean z4) {
        // All checks run before any assignment, so a rejected call builds nothing; with several
        // nulls, the error names the first failing one in this order.
        Intrinsics.checkNotNullParameter(str, "fullName");
        Intrinsics.checkNotNullParameter(accountType2, "role");
        Intrinsics.checkNotNullParameter(esStatus2, "esStatus");
        Intrinsics.checkNotNullParameter(loginStatus2, "loginStatus");
        this.id = j;
        this.fullName = str;
        // occupation is kept as given, so getOccupation may return null and every reader of it
        // must allow for that.
        this.occupation = str2;
        this.role = accountType2;
        this.hasObdeDex = z;
        this.hasSalaryProject = z2;
        this.esStatus = esStatus2;
        this.loginStatus = loginStatus2;
        this.editable = z3;
        this.isOwner = z4;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public final EsStatus getEsStatus() {
        return this.esStatus;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final boolean getHasObdeDex() {
        return this.hasObdeDex;
    }

    public final boolean getHasSalaryProject() {
        return this.hasSalaryProject;
    }

    public final long getId() {
        return this.id;
    }

    public final LoginStatus getLoginStatus() {
        return this.loginStatus;
    }

    public final String getOccupation() {
        return this.occupation;
    }

    public final EmployeeRoleType getRole() {
        return this.role;
    }

    /**
     * The flag is set only from the constructor's last argument, so mixing up the last two
     * booleans there silently swaps ownership with editability.
     */
    public final boolean isOwner() {
        return this.isOwner;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployeeModel)) {
            return false;
        }
        EmployeeModel employeeModel = (EmployeeModel) obj;
        // id is compared first, so rows with different ids fail without touching strings.
        // occupation goes through areEqual, where two nulls are equal. role, esStatus and
        // loginStatus are compared by reference.
        if (this.id != employeeModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, employeeModel.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.occupation, employeeModel.occupation)) {
            return false;
        }
        if (this.role != employeeModel.role) {
            return false;
        }
        if (this.hasObdeDex != employeeModel.hasObdeDex) {
            return false;
        }
        if (this.hasSalaryProject != employeeModel.hasSalaryProject) {
            return false;
        }
        if (this.esStatus != employeeModel.esStatus) {
            return false;
        }
        if (this.loginStatus != employeeModel.loginStatus) {
            return false;
        }
        if (this.editable != employeeModel.editable) {
            return false;
        }
        if (this.isOwner != employeeModel.isOwner) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = ((Long.hashCode(this.id) * 31) + this.fullName.hashCode()) * 31;
        String str = this.occupation;
        // Each boolean adds 1231 for true or 1237 for false before the later multiplications.
        // Flipping isOwner alone changes the hash by 6, and flipping editable alone changes it by
        // 6 * 31 = 186, modulo int wrap.
        return ((((((((((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.role.hashCode()) * 31) + Boolean.hashCode(this.hasObdeDex)) * 31) + Boolean.hashCode(this.hasSalaryProject)) * 31) + this.esStatus.hashCode()) * 31) + this.loginStatus.hashCode()) * 31) + Boolean.hashCode(this.editable)) * 31) + Boolean.hashCode(this.isOwner);
    }

    @Override
    public String toString() {
        long j = this.id;
        String str = this.fullName;
        String str2 = this.occupation;
        EmployeeRoleType accountType2 = this.role;
        boolean z = this.hasObdeDex;
        boolean z2 = this.hasSalaryProject;
        EsStatus esStatus2 = this.esStatus;
        LoginStatus loginStatus2 = this.loginStatus;
        boolean z3 = this.editable;
        boolean z4 = this.isOwner;
        return "EmployeeModel(id=" + j + ", fullName=" + str + ", occupation=" + str2 + ", role=" + accountType2 + ", hasObdeDex=" + z + ", hasSalaryProject=" + z2 + ", esStatus=" + esStatus2 + ", loginStatus=" + loginStatus2 + ", editable=" + z3 + ", isOwner=" + z4 + ")";
    }
}
