/*
 * Combines an employee's list of Key records and list of Order records into one value object. Key
 * and Order are nested value types whose equals and hashCode cover every field. Because of that,
 * the outer lists compare element by element and in order. All fields are final, but the lists are
 * stored as passed, without copying.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET weblite/es/employee/{id} (BankApi.getEmployee).
 */
public final class EmployeeDetails {
    /**
     * A record of four strings and a numeric id; null is allowed for every string.
     */
    public static final class Key {
        private final String alias;
        /**
         * The end date is a raw string; nothing here parses it or compares it as a date.
         */
        private final String endDate;
        private final String esType;
        private final long id;
        private final String status;

        /**
         * Arguments are positional and four of them are Strings, so swapping alias, endDate,
         * esType or status still compiles.
         */
        public Key(String alias, String endDate, String esType, long id, String status) {
            this.alias = alias;
            this.endDate = endDate;
            this.esType = esType;
            this.id = id;
            this.status = status;
        }

        public final String getAlias() {
            return this.alias;
        }

        public final String getEndDate() {
            return this.endDate;
        }

        public final String getEsType() {
            return this.esType;
        }

        public final long getId() {
            return this.id;
        }

        public final String getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Key)) {
                return false;
            }
            Key that = (Key) other;
            // The long id is compared with ==, and the strings with null-safe areEqual.
            return Intrinsics.areEqual(this.alias, that.alias)
                    && Intrinsics.areEqual(this.endDate, that.endDate)
                    && Intrinsics.areEqual(this.esType, that.esType)
                    && this.id == that.id
                    && Intrinsics.areEqual(this.status, that.status);
        }

        @Override
        public int hashCode() {
            // Objects.hash boxes the long id to a Long, whose hash is consistent with the ==
            // comparison in equals.
            return Objects.hash(alias, endDate, esType, id, status);
        }

        @Override
        public String toString() {
            return "Key(alias=" + this.alias + ", endDate=" + this.endDate + ", esType=" + this.esType + ", id=" + this.id + ", status=" + this.status + ')';
        }
    }

    /**
     * An order record holding an id, a number, three int counters and four independent flags.
     */
    public static final class Order {
        private final String esType;
        private final long id;
        private final String number;
        private final int statusCode;
        /**
         * No relation between step and totalSteps is enforced, so values such as step 5 with
         * totalSteps 3 are accepted.
         */
        private final int step;
        private final int totalSteps;
        /**
         * The four flags are set independently, and the constructor accepts any combination, such
         * as cancelled and completed both true.
         */
        private final boolean isCancelled;
        private final boolean isCompleted;
        private final boolean isPaid;
        private final boolean isSigned;

        /**
         * Ten positional parameters with three ints in a row and four booleans in a row; swapping
         * any two of the same type still compiles.
         */
        public Order(String esType, long id, String number, int statusCode, int step, int totalSteps, boolean isCancelled, boolean isCompleted, boolean isPaid, boolean isSigned) {
            this.esType = esType;
            this.id = id;
            this.number = number;
            this.statusCode = statusCode;
            this.step = step;
            this.totalSteps = totalSteps;
            this.isCancelled = isCancelled;
            this.isCompleted = isCompleted;
            this.isPaid = isPaid;
            this.isSigned = isSigned;
        }

        public final String getEsType() {
            return this.esType;
        }

        public final long getId() {
            return this.id;
        }

        public final String getNumber() {
            return this.number;
        }

        public final int getStatusCode() {
            return this.statusCode;
        }

        public final int getStep() {
            return this.step;
        }

        public final int getTotalSteps() {
            return this.totalSteps;
        }

        public final boolean isCancelled() {
            return this.isCancelled;
        }

        public final boolean isCompleted() {
            return this.isCompleted;
        }

        public final boolean isPaid() {
            return this.isPaid;
        }

        public final boolean isSigned() {
            return this.isSigned;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Order)) {
                return false;
            }
            Order that = (Order) other;
            // Every field takes part, so two orders that differ only in one flag are unequal.
            return Intrinsics.areEqual(this.esType, that.esType)
                    && this.id == that.id
                    && Intrinsics.areEqual(this.number, that.number)
                    && this.statusCode == that.statusCode
                    && this.step == that.step
                    && this.totalSteps == that.totalSteps
                    && this.isCancelled == that.isCancelled
                    && this.isCompleted == that.isCompleted
                    && this.isPaid == that.isPaid
                    && this.isSigned == that.isSigned;
        }

        @Override
        public int hashCode() {
            // Primitives are boxed for Objects.hash, and the hash uses the same ten fields as
            // equals.
            return Objects.hash(esType, id, number, statusCode, step, totalSteps, isCancelled, isCompleted, isPaid, isSigned);
        }

        @Override
        public String toString() {
            return "Order(esType=" + this.esType + ", id=" + this.id + ", number=" + this.number + ", statusCode=" + this.statusCode + ", step=" + this.step + ", totalSteps=" + this.totalSteps + ", isCancelled=" + this.isCancelled + ", isCompleted=" + this.isCompleted + ", isPaid=" + this.isPaid + ", isSigned=" + this.isSigned + ')';
        }
    }

    private final List<Key> keys;
    private final List<Order> orders;

    /**
     * Null lists are accepted and then compare equal only to null.
     */
    public EmployeeDetails(List<Key> keys, List<Order> orders) {
        this.keys = keys;
        this.orders = orders;
    }

    public final List<Key> getKeys() {
        return this.keys;
    }

    public final List<Order> getOrders() {
        return this.orders;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmployeeDetails)) {
            return false;
        }
        EmployeeDetails that = (EmployeeDetails) other;
        // Both list comparisons rely on the nested equals, so the order of items matters.
        return Intrinsics.areEqual(this.keys, that.keys)
                && Intrinsics.areEqual(this.orders, that.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keys, orders);
    }

    @Override
    public String toString() {
        // Nested records print inside the lists through their own toString.
        return "EmployeeDetails(keys=" + this.keys + ", orders=" + this.orders + ')';
    }
}
