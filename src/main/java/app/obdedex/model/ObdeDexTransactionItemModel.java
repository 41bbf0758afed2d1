/*
 * Immutable list row for one transaction. The constructor rejects null for every reference field
 * except operDate, and the getters return the stored values. equals and hashCode use the same
 * eight fields, and operDate is the only nullable one. The list item contract takes its id from
 * the transaction id and its content from the hash, so a change in any field shows up as changed
 * content.
 */
package app.obdedex.model;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;
public final class ObdeDexTransactionItemModel implements ListItem {
    private final BigDecimal amount;
    private final String currency;
    private final boolean isExpense;
    private final String location;
    private final String mccName;
    private final Date operDate;
    private final Date transactionDate;
    private final String transactionId;

    /**
     * The first argument is stored as transactionId. operDate is not checked and may be null;
     * every other reference argument throws if null.
     */
    public ObdeDexTransactionItemModel(String id, boolean isExpense, Date transactionDate, BigDecimal amount, String currency, String location, String mccName, Date operDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(transactionDate, "transactionDate");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(mccName, "mccName");
        this.transactionId = id;
        this.isExpense = isExpense;
        this.transactionDate = transactionDate;
        this.amount = amount;
        this.currency = currency;
        this.location = location;
        this.mccName = mccName;
        this.operDate = operDate;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getLocation() {
        return this.location;
    }

    @Override // app.list.ListItem
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    public final String getMccName() {
        return this.mccName;
    }

    public final Date getOperDate() {
        return this.operDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObdeDexTransactionItemModel)) {
            return false;
        }
        final ObdeDexTransactionItemModel other = (ObdeDexTransactionItemModel) o;
        // Each field is compared with Intrinsics.areEqual, which also treats two nulls as equal;
        // that only matters for operDate, the one nullable field.
        if (!Intrinsics.areEqual(this.transactionId, other.transactionId)) {
            return false;
        }
        if (this.isExpense != other.isExpense) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionDate, other.transactionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mccName, other.mccName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operDate, other.operDate)) {
            return false;
        }
        return true;
    }

    public final Date getTransactionDate() {
        return this.transactionDate;
    }

    public final String getId() {
        return this.transactionId;
    }

    @Override
    public String id() {
        return this.transactionId;
    }

    @Override
    public int hashCode() {
        // Starts from the id's hash, then for each later field multiplies the running value by 31
        // and adds that field's hash, in the order equals checks them; the trailing *31 makes room
        // for operDate, and int overflow simply wraps.
        int iHashCode = ((((((((((((this.transactionId.hashCode() * 31) + Boolean.hashCode(this.isExpense)) * 31) + this.transactionDate.hashCode()) * 31) + this.amount.hashCode()) * 31) + this.currency.hashCode()) * 31) + this.location.hashCode()) * 31) + this.mccName.hashCode()) * 31;
        Date date = this.operDate;
        // A null operDate contributes 0, which agrees with equals treating two null dates as
        // equal.
        return iHashCode + (date == null ? 0 : date.hashCode());
    }

    public final boolean isExpense() {
        return this.isExpense;
    }

    @Override
    public String toString() {
        String id = this.transactionId;
        boolean isExpense = this.isExpense;
        Date transactionDate = this.transactionDate;
        BigDecimal amount = this.amount;
        String currency = this.currency;
        String location = this.location;
        String mccName = this.mccName;
        Date operDate = this.operDate;
        return "ObdeDexTransactionItemModel(id=" + id + ", isExpense=" + isExpense + ", transactionDate=" + transactionDate + ", amount=" + amount + ", currency=" + currency + ", location=" + location + ", mccName=" + mccName + ", operDate=" + operDate + ")";
    }
}
