/*
 * Holds an employee's keys and orders as one immutable pair of lists whose equality, hash and text
 * form follow the list contents. The outer class stores the two lists it receives and returns
 * those same references from its getters, so any change a holder makes to a list shows up in
 * equals, hashCode and toString. EmployeeKey and EmployeeOrder are nested value types built the
 * same way. Their constructors reject null for required references before assigning final fields,
 * and equals compares every field, so two instances built from equal arguments are equal and hash
 * alike.
 */
package app.model4;

import java.util.Date;
import java.util.List;

import app.settings2.EsType;
import app.settings2.KeyStatus;
import kotlin.jvm.internal.Intrinsics;

public final class EmployeeKeys {
    private final List<EmployeeKey> keys;
    private final List<EmployeeOrder> orders;

    /**
     * Both lists are null-checked before either field is set, so a failed check leaves nothing
     * half built; empty lists pass and are kept as given.
     */
    public EmployeeKeys(List<EmployeeKey> list, List<EmployeeOrder> orders) {
        Intrinsics.checkNotNullParameter(list, "keys");
        Intrinsics.checkNotNullParameter(orders, "orders");
        this.keys = list;
        this.orders = orders;
    }

    public final List<EmployeeKey> getKeys() {
        return this.keys;
    }

    public final List<EmployeeOrder> getOrders() {
        return this.orders;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployeeKeys)) {
            return false;
        }
        EmployeeKeys employeeKeys = (EmployeeKeys) obj;
        // Intrinsics.areEqual falls through to List.equals, so the lists must hold equal elements
        // in the same order, each element judged by EmployeeKey.equals or EmployeeOrder.equals
        // below.
        if (!Intrinsics.areEqual(this.keys, employeeKeys.keys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orders, employeeKeys.orders)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With two empty lists each List.hashCode is 1, giving 1 * 31 + 1 = 32; larger values wrap
        // on int overflow, which still yields a usable hash.
        return (this.keys.hashCode() * 31) + this.orders.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is EmployeeKeysModel rather than the class name, so searches in logs
        // need that prefix.
        return "EmployeeKeysModel(keys=" + this.keys + ", orders=" + this.orders + ")";
    }

    /**
     * One key of the employee. endDate is the only reference field not passed to Intrinsics.checkNotNullParameter. hashCode
     * maps a null endDate to 0, and toString prints it as null.
     */
    public static final class EmployeeKey {
        private final String alias;
        private final Date endDate;
        private final long id;
        private final EsType esType;
        private final KeyStatus status;

        /**
         * The Date is stored by reference, so changing it after construction also changes this
         * key's equals, hashCode and toString results.
         */
        public EmployeeKey(long id, String str, Date date, EsType esType, KeyStatus status) {
            Intrinsics.checkNotNullParameter(str, "alias");
            Intrinsics.checkNotNullParameter(esType, "esType");
            Intrinsics.checkNotNullParameter(status, "status");
            this.id = id;
            this.alias = str;
            this.endDate = date;
            this.esType = esType;
            this.status = status;
        }

        public final String getAlias() {
            return this.alias;
        }

        public final Date getEndDate() {
            return this.endDate;
        }

        public final EsType getEsType() {
            return this.esType;
        }

        public final long getId() {
            return this.id;
        }

        public final KeyStatus getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmployeeKey)) {
                return false;
            }
            EmployeeKey employeeKey = (EmployeeKey) obj;
            // id is compared first, then alias and the nullable endDate through areEqual, where
            // two nulls count as equal; esType and status are compared by reference with !=.
            if (this.id != employeeKey.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.alias, employeeKey.alias)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endDate, employeeKey.endDate)) {
                return false;
            }
            if (this.esType != employeeKey.esType) {
                return false;
            }
            if (this.status != employeeKey.status) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fields fold in constructor order, each step multiplying the running sum by 31; for
            // id 1, Long.hashCode gives 1, so the value before endDate is added is (31 +
            // alias.hashCode()) * 31.
            int hashCode = ((Long.hashCode(this.id) * 31) + this.alias.hashCode()) * 31;
            Date date = this.endDate;
            return ((((hashCode + (date == null ? 0 : date.hashCode())) * 31) + this.esType.hashCode()) * 31) + this.status.hashCode();
        }

        @Override
        public String toString() {
            long j = this.id;
            String str = this.alias;
            Date date = this.endDate;
            EsType esType = this.esType;
            KeyStatus keyStatus = this.status;
            return "EmployeeKeyModel(id=" + j + ", alias=" + str + ", endDate=" + date + ", esType=" + esType + ", status=" + keyStatus + ")";
        }
    }

    /**
     * One order entry identified by docType and docId, with its signing counters and flags. No
     * check ties signsCount to requiredSignsCount, so both counters are stored exactly as given,
     * whatever their relation.
     */
    public static final class EmployeeOrder {
        private final boolean allowRemoteIssue;
        private final String docType;
        private final long docId;
        private final int docStatus;
        private final EsType esType;
        private final boolean hasAttachments;
        private final boolean hasOwnSign;
        private final int requiredSignsCount;
        private final boolean scansRequired;
        private final int signsCount;

        /**
         * Positional order is docType, docId, docStatus, esType, allowRemoteIssue, scansRequired,
         * hasAttachments, requiredSignsCount, signsCount, hasOwnSign. Swapping any two of the four
         * booleans or of the three ints still compiles, so callers must keep this order.
         */
        public EmployeeOrder(String str, long j, int i, EsType esType2, boolean z, boolean z2, boolean z3, int i2, int i3, boolean z4) {
            Intrinsics.checkNotNullParameter(str, "docType");
            Intrinsics.checkNotNullParameter(esType2, "esType");
            this.docType = str;
            this.docId = j;
            this.docStatus = i;
            this.esType = esType2;
            this.allowRemoteIssue = z;
            this.scansRequired = z2;
            this.hasAttachments = z3;
            this.requiredSignsCount = i2;
            this.signsCount = i3;
            this.hasOwnSign = z4;
        }

        public final boolean isAllowRemoteIssue() {
            return this.allowRemoteIssue;
        }

        public final long getDocId() {
            return this.docId;
        }

        public final int getDocStatus() {
            return this.docStatus;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final EsType getEsType() {
            return this.esType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmployeeOrder)) {
                return false;
            }
            EmployeeOrder employeeOrder = (EmployeeOrder) obj;
            // Fields are compared in constructor order, docType by value through areEqual and
            // esType by reference; the first mismatch returns false.
            if (!Intrinsics.areEqual(this.docType, employeeOrder.docType)) {
                return false;
            }
            if (this.docId != employeeOrder.docId) {
                return false;
            }
            if (this.docStatus != employeeOrder.docStatus) {
                return false;
            }
            if (this.esType != employeeOrder.esType) {
                return false;
            }
            if (this.allowRemoteIssue != employeeOrder.allowRemoteIssue) {
                return false;
            }
            if (this.scansRequired != employeeOrder.scansRequired) {
                return false;
            }
            if (this.hasAttachments != employeeOrder.hasAttachments) {
                return false;
            }
            if (this.requiredSignsCount != employeeOrder.requiredSignsCount) {
                return false;
            }
            if (this.signsCount != employeeOrder.signsCount) {
                return false;
            }
            if (this.hasOwnSign != employeeOrder.hasOwnSign) {
                return false;
            }
            return true;
        }

        public final boolean hasAttachments() {
            return this.hasAttachments;
        }

        public final int getRequiredSignsCount() {
            return this.requiredSignsCount;
        }

        public final boolean isScansRequired() {
            return this.scansRequired;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode is the int itself, and Boolean.hashCode gives 1231 for true and
            // 1237 for false. signsCount has one multiplication after it, so raising it from 1 to
            // 2 moves the result by 31, while flipping hasOwnSign alone moves it by 6.
            return (((((((((((((((((this.docType.hashCode() * 31) + Long.hashCode(this.docId)) * 31) + Integer.hashCode(this.docStatus)) * 31) + this.esType.hashCode()) * 31) + Boolean.hashCode(this.allowRemoteIssue)) * 31) + Boolean.hashCode(this.scansRequired)) * 31) + Boolean.hashCode(this.hasAttachments)) * 31) + Integer.hashCode(this.requiredSignsCount)) * 31) + Integer.hashCode(this.signsCount)) * 31) + Boolean.hashCode(this.hasOwnSign);
        }

        public final int getSignsCount() {
            return this.signsCount;
        }

        @Override
        public String toString() {
            // As with the outer class, the printed label ends in Model and differs from the class
            // name.
            return "EmployeeOrderModel(docType=" + this.docType + ", docId=" + this.docId + ", docStatus=" + this.docStatus + ", esType=" + this.esType + ", allowRemoteIssue=" + this.allowRemoteIssue + ", scansRequired=" + this.scansRequired + ", hasAttachments=" + this.hasAttachments + ", requiredSignsCount=" + this.requiredSignsCount + ", signsCount=" + this.signsCount + ", hasOwnSign=" + this.hasOwnSign + ")";
        }
    }
}
