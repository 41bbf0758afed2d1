/*
 * Holds a branch id and an account number, both required strings, and compares, hashes and prints
 * instances by those two values.
 */
package app.model4;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDataRequisitesModel {
    public static final int $stable = 0;
    private final String branchId;
    private final String accountNumber;

    public ExportDataRequisitesModel(String branchId, String accountNumber) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        this.branchId = branchId;
        this.accountNumber = accountNumber;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportDataRequisitesModel)) {
            return false;
        }
        ExportDataRequisitesModel exportDataRequisitesModel = (ExportDataRequisitesModel) obj;
        return Intrinsics.areEqual(this.branchId, exportDataRequisitesModel.branchId) && Intrinsics.areEqual(this.accountNumber, exportDataRequisitesModel.accountNumber);
    }

    public int hashCode() {
        // Equals branchId.hashCode() * 31 + accountNumber.hashCode(); swapping the two values
        // generally gives a different hash.
        return this.accountNumber.hashCode() + (this.branchId.hashCode() * 31);
    }

    public String toString() {
        return "ExportDataRequisitesModel(branchId=" + this.branchId + ", accountNumber=" + this.accountNumber + ")";
    }
}
