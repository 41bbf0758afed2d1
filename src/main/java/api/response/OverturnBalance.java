/*
 * Holds a balance report: a header with totals, plus a list of per-day Item rows. Two more value
 * types sit beside them: CurrencyBalance, a title/value pair, and StatementResponseHeader, which
 * holds the closing balance, currency, date and income and outgoing totals. Every amount and date
 * in these types is a String, so equality is textual and nothing is parsed or summed. Each type
 * compares, hashes and prints all of its own fields, and the outer report's equality goes down
 * through the header and then the item list in order.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET reports/overturnBalance (BankApi.getOverturnBalance).
 */
public final class OverturnBalance {
    /**
     * A title/value pair whose two strings may be null; it compares, hashes and prints both of
     * them.
     */
    public static final class CurrencyBalance {
        private final String title;
        private final String value;

        public CurrencyBalance(String title, String value) {
            this.title = title;
            this.value = value;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrencyBalance)) {
                return false;
            }
            CurrencyBalance that = (CurrencyBalance) other;
            // Null-safe comparison of both fields; two pairs with null titles and equal values are
            // equal.
            return Intrinsics.areEqual(this.title, that.title)
                    && Intrinsics.areEqual(this.value, that.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, value);
        }

        @Override
        public String toString() {
            return "CurrencyBalance(title=" + this.title + ", value=" + this.value + ')';
        }
    }

    /** One day of the report: the account name, the day, its incoming and outgoing totals, the closing balance and currency. */
    public static final class Item {
        private final String name;
        private final String date;
        private final String incomeTotal;
        private final String outcomeTotal;
        private final String balance;
        private final String curr;

        /**
         * Shorthand for a row that has only a name; the other five fields are set to null through
         * the full constructor.
         */
        public Item(String name) {
            this(name, null, null, null, null, null);
        }

        /**
         * Stores all six values as given; totals and balance stay as text, so "100" and "100.00"
         * count as different rows.
         */
        public Item(String name, String date, String incomeTotal, String outcomeTotal, String balance, String curr) {
            this.name = name;
            this.date = date;
            this.incomeTotal = incomeTotal;
            this.outcomeTotal = outcomeTotal;
            this.balance = balance;
            this.curr = curr;
        }

        public final String getName() {
            return this.name;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getIncomeTotal() {
            return this.incomeTotal;
        }

        public final String getOutcomeTotal() {
            return this.outcomeTotal;
        }

        public final String getBalance() {
            return this.balance;
        }

        public final String getCurr() {
            return this.curr;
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
            // All six fields must match, null against null included; a name-only row never equals
            // one that has a date.
            return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.date, that.date)
                    && Intrinsics.areEqual(this.incomeTotal, that.incomeTotal) && Intrinsics.areEqual(this.outcomeTotal, that.outcomeTotal)
                    && Intrinsics.areEqual(this.balance, that.balance) && Intrinsics.areEqual(this.curr, that.curr);
        }

        @Override
        public int hashCode() {
            // Hashes the same six fields equals reads, so rows that compare equal hash the same
            // even with null members.
            return Objects.hash(name, date, incomeTotal, outcomeTotal, balance, curr);
        }

        @Override
        public String toString() {
            return "Item(name=" + this.name + ", date=" + this.date + ", incomeTotal=" + this.incomeTotal + ", outcomeTotal="
                    + this.outcomeTotal + ", balance=" + this.balance + ", curr=" + this.curr + ')';
        }
    }

    /**
     * Report header with the closing balance, currency, date and both totals as strings; nothing
     * relates these values to the item rows.
     */
    public static final class StatementResponseHeader {
        private final String balance;
        private final String curr;
        private final String date;
        private final String incomeTotal;
        private final String outcomeTotal;

        public StatementResponseHeader(String balance, String curr, String date, String incomeTotal, String outcomeTotal) {
            this.balance = balance;
            this.curr = curr;
            this.date = date;
            this.incomeTotal = incomeTotal;
            this.outcomeTotal = outcomeTotal;
        }

        public final String getBalance() {
            return this.balance;
        }

        public final String getCurr() {
            return this.curr;
        }

        public final String getDate() {
            return this.date;
        }

        public final String getIncomeTotal() {
            return this.incomeTotal;
        }

        public final String getOutcomeTotal() {
            return this.outcomeTotal;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StatementResponseHeader)) {
                return false;
            }
            StatementResponseHeader that = (StatementResponseHeader) other;
            // Every field is compared null-safely; the chain stops at the first difference.
            return Intrinsics.areEqual(this.balance, that.balance)
                    && Intrinsics.areEqual(this.curr, that.curr)
                    && Intrinsics.areEqual(this.date, that.date)
                    && Intrinsics.areEqual(this.incomeTotal, that.incomeTotal)
                    && Intrinsics.areEqual(this.outcomeTotal, that.outcomeTotal);
        }

        @Override
        public int hashCode() {
            // Built from the same five fields equals uses, which keeps hashing consistent with
            // equality.
            return Objects.hash(balance, curr, date, incomeTotal, outcomeTotal);
        }

        @Override
        public String toString() {
            return "StatementResponseHeader(balance=" + this.balance + ", curr=" + this.curr + ", date=" + this.date + ", incomeTotal=" + this.incomeTotal + ", outcomeTotal=" + this.outcomeTotal + ')';
        }
    }

    /**
     * May be null; it is compared null-safely in equals.
     */
    private final StatementResponseHeader header;
    /**
     * The getter returns the list the constructor received; its order matters for equality.
     */
    private final List<Item> items;

    public OverturnBalance(StatementResponseHeader header, List<Item> items) {
        this.header = header;
        this.items = items;
    }

    public final StatementResponseHeader getHeader() {
        return this.header;
    }

    public final List<Item> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverturnBalance)) {
            return false;
        }
        OverturnBalance that = (OverturnBalance) other;
        // The header is checked first, and the item list is compared only when the headers match.
        return Intrinsics.areEqual(this.header, that.header)
                && Intrinsics.areEqual(this.items, that.items);
    }

    @Override
    public int hashCode() {
        // Combines the header's hash with the list's hash, and the list's hash in turn comes from
        // each Item's hashCode.
        return Objects.hash(header, items);
    }

    @Override
    public String toString() {
        // The nested header and items print through their own toString methods, so a null header
        // shows as header=null.
        return "OverturnBalance(header=" + this.header + ", items=" + this.items + ')';
    }
}
