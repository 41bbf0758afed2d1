/*
 * Groups a list of operations, each a code and hash pair, with an account id, an external flag and
 * three further strings for an operation date, a document number and a document date. All
 * references are checked non-null at construction. Equality and hashing of the outer object
 * include the list, so they depend on each Operation's own equals and hashCode.
 */
package app.model4;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDataOperationModel {
    public static final int $stable = 8;
    private final List<Operation> operations;
    private final String accountId;
    private final boolean external;
    private final String operDate;
    private final String docNumber;
    private final String docDate;

    /**
     * One code and hash pair; both parts are required and both take part in equality and hashing.
     */
    public static final class Operation {
        public static final int $stable = 0;
        private final String code;
        private final String hash;

        public Operation(String code, String hash) {
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(hash, "hash");
            this.code = code;
            this.hash = hash;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Operation)) {
                return false;
            }
            Operation operation = (Operation) obj;
            return Intrinsics.areEqual(this.code, operation.code) && Intrinsics.areEqual(this.hash, operation.hash);
        }

        public int hashCode() {
            // Same value as the usual fold code * 31 + hash, only written with the terms swapped.
            return this.hash.hashCode() + (this.code.hashCode() * 31);
        }

        public String toString() {
            return "Operations(code=" + this.code + ", hash=" + this.hash + ")";
        }
    }

    public ExportDataOperationModel(List<Operation> operations, String accountId, boolean external, String operDate, String docNumber, String docDate) {
        // Only the list reference is checked here; its elements are not checked for null.
        Intrinsics.checkNotNullParameter(operations, "operations");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(docNumber, "docNumber");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        // The list is stored as passed, so a caller that later changes it also changes this
        // model's equals and hashCode results.
        this.operations = operations;
        this.accountId = accountId;
        this.external = external;
        this.operDate = operDate;
        this.docNumber = docNumber;
        this.docDate = docDate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportDataOperationModel)) {
            return false;
        }
        ExportDataOperationModel exportDataOperationModel = (ExportDataOperationModel) obj;
        // List equality compares elements pairwise in order, so the same operations in a different
        // order make two models unequal.
        return Intrinsics.areEqual(this.operations, exportDataOperationModel.operations) && Intrinsics.areEqual(this.accountId, exportDataOperationModel.accountId) && this.external == exportDataOperationModel.external && Intrinsics.areEqual(this.operDate, exportDataOperationModel.operDate) && Intrinsics.areEqual(this.docNumber, exportDataOperationModel.docNumber) && Intrinsics.areEqual(this.docDate, exportDataOperationModel.docDate);
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 or 1237 for the external flag; the other fields are hashed
        // directly since none can be null.
        return ((((this.operations.hashCode() * 31 + this.accountId.hashCode()) * 31 + Boolean.hashCode(this.external)) * 31
                + this.operDate.hashCode()) * 31 + this.docNumber.hashCode()) * 31 + this.docDate.hashCode();
    }

    public String toString() {
        return "ExportDataOperationModel(operations=" + this.operations + ", accountId=" + this.accountId + ", external="
                + this.external + ", operDate=" + this.operDate + ", docNumber=" + this.docNumber + ", docDate="
                + this.docDate + ")";
    }
}
