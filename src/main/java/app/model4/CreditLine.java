/*
 * Holds one payment line of a credit as an immutable value: eight final fields are set once in the
 * constructor and read back through getters. Only purpose and currency must be non-null; amount,
 * date, type, status and comment may be null. Equality and hashing cover all eight fields, so two
 * lines with the same id but any other difference are unequal.
 */
package app.model4;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * One payment line of a credit (an issue or a repayment the bank booked): its id, amount, purpose,
 * date, type and status codes, currency and comment. A Kotlin data class.
 */
public final class CreditLine {
    private final long id;
    private final BigDecimal amount;
    private final String purpose;
    private final Date date;
    private final String type;
    private final String status;
    private final String currency;
    private final String comment;

    public CreditLine(long id, BigDecimal amount, String purpose, Date date, String type, String status, String currency, String comment) {
        // Only these two are checked because hashCode dereferences purpose and currency without a
        // null test; a null here throws at once, naming the parameter.
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        // amount, date, type, status and comment are stored as given, null included, and the
        // getters return them unchanged.
        this.amount = amount;
        this.purpose = purpose;
        this.date = date;
        this.type = type;
        this.status = status;
        this.currency = currency;
        this.comment = comment;
    }

    public final long getId() {
        return this.id;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getType() {
        return this.type;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getComment() {
        return this.comment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditLine)) {
            return false;
        }
        CreditLine that = (CreditLine) other;
        // Intrinsics.areEqual is a null-aware equals, so two nulls match and one null does not.
        // BigDecimal equality also compares scale, so amounts 10.0 and 10.00 make two lines
        // unequal.
        return this.id == that.id
                && Intrinsics.areEqual(this.amount, that.amount)
                && Intrinsics.areEqual(this.purpose, that.purpose)
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.currency, that.currency)
                && Intrinsics.areEqual(this.comment, that.comment);
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with multiplier 31, and each nullable field adds 0 when
        // null. For example, id 1 starts at 1, then becomes 31 plus the amount's hash, and int
        // overflow simply wraps.
        int result = Long.hashCode(this.id);
        result = (result * 31) + (this.amount == null ? 0 : this.amount.hashCode());
        result = (result * 31) + this.purpose.hashCode();
        result = (result * 31) + (this.date == null ? 0 : this.date.hashCode());
        result = (result * 31) + (this.type == null ? 0 : this.type.hashCode());
        result = (result * 31) + (this.status == null ? 0 : this.status.hashCode());
        result = (result * 31) + this.currency.hashCode();
        return (result * 31) + (this.comment == null ? 0 : this.comment.hashCode());
    }

    @Override
    public String toString() {
        // Null fields print as "null", so an absent comment reads comment=null.
        return "CreditLine(id=" + this.id + ", amount=" + this.amount + ", purpose=" + this.purpose + ", date=" + this.date
                + ", type=" + this.type + ", status=" + this.status + ", currency=" + this.currency + ", comment=" + this.comment + ")";
    }
}
