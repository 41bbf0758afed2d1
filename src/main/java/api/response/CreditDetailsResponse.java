/*
 * Holds the reply of the credit-tranche payment calls as a list of Item values. Each Item is a
 * payment order with an id, a display name and optional number, date, amount, purpose, status and
 * a marked flag. CreditDetailsItem is the base type that Item extends, so callers can hold items
 * under that type, while Entry carries no state at all. All fields are final and set once in a
 * constructor, and equality, hashing and text form are built from every field, so two replies are
 * equal only when their item lists match element by element in the same order.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET creditTranche/payments (BankApi.getCreditTranchePayments); POST creditTranche (BankApi.createCreditTranches).
 */
public final class CreditDetailsResponse {
    /** An item of the reply as CreditDetailsRepositoryImpl hands it on; the items are Items. */
    public static class CreditDetailsItem {
        /**
         * Declares no fields; the state of a reply item lives in the Item subclass.
         */
        public CreditDetailsItem() {
        }
    }

    /**
     * Has no fields and does not override equals, so an Entry is equal only to itself under
     * Object's identity equality.
     */
    public static final class Entry {
        public Entry() {
        }
    }

    public static final class Item extends CreditDetailsItem {
        private final String id;
        private final String name;
        /** A payment order's number, date (server text), amount, purpose and status (code, name). */
        private final String number;
        private final String date;
        private final java.math.BigDecimal amount;
        private final String description;
        private final Integer statusCode;
        private final String statusName;
        /** Whether the order is marked (shown with "* " in the order picker). */
        private final boolean marked;

        /**
         * Short form for an order known only by id and name: every payment field is left null and
         * marked is false, so getAmount and the other payment getters return null for such an item
         * and callers must check before use.
         */
        public Item(String id, String name) {
            this(id, name, null, null, null, null, null, null, false);
        }

        /**
         * Stores each argument as given, with no checks, so any reference field may be null.
         */
        public Item(String id, String name, String number, String date, java.math.BigDecimal amount, String description, Integer statusCode, String statusName, boolean marked) {
            this.id = id;
            this.name = name;
            this.number = number;
            this.date = date;
            this.amount = amount;
            this.description = description;
            this.statusCode = statusCode;
            this.statusName = statusName;
            this.marked = marked;
        }

        public final String getNumber() {
            return this.number;
        }

        public final String getDate() {
            return this.date;
        }

        public final java.math.BigDecimal getAmount() {
            return this.amount;
        }

        public final String getDescription() {
            return this.description;
        }

        public final Integer getStatusCode() {
            return this.statusCode;
        }

        public final String getStatusName() {
            return this.statusName;
        }

        public final boolean isMarked() {
            return this.marked;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item that = (Item) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so amount
            // is compared by BigDecimal.equals, which also checks scale: 10.0 against 10.00 makes
            // two items unequal.
            return Intrinsics.areEqual(this.id, that.id)
                    && Intrinsics.areEqual(this.name, that.name)
                    && Intrinsics.areEqual(this.number, that.number)
                    && Intrinsics.areEqual(this.date, that.date)
                    && Intrinsics.areEqual(this.amount, that.amount)
                    && Intrinsics.areEqual(this.description, that.description)
                    && Intrinsics.areEqual(this.statusCode, that.statusCode)
                    && Intrinsics.areEqual(this.statusName, that.statusName)
                    && this.marked == that.marked;
        }

        @Override
        public int hashCode() {
            // Objects.hash boxes marked and hashes the same fields equals compares, which keeps
            // equal items on equal hashes.
            return Objects.hash(id, name, number, date, amount, description, statusCode, statusName, marked);
        }

        @Override
        public String toString() {
            return "Item(id=" + this.id + ", name=" + this.name + ", number=" + this.number + ", date=" + this.date
                    + ", amount=" + this.amount + ", description=" + this.description + ", statusCode=" + this.statusCode
                    + ", statusName=" + this.statusName + ", marked=" + this.marked + ')';
        }
    }

    /**
     * The reply's orders in server order; the constructor keeps the caller's list itself rather
     * than a copy, and equality depends on this order.
     */
    private final List<Item> items;

    public CreditDetailsResponse(List<Item> items) {
        this.items = items;
    }

    public final List<Item> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditDetailsResponse)) {
            return false;
        }
        CreditDetailsResponse that = (CreditDetailsResponse) other;
        // List equality compares element by element with Item.equals, so the same orders in
        // another sequence are unequal.
        return Intrinsics.areEqual(this.items, that.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items);
    }

    @Override
    public String toString() {
        return "CreditDetailsResponse(items=" + this.items + ')';
    }
}
