/*
 * Carries one payment line of a credit: its amount, currency, date and status as text, a numeric
 * id, and purpose, comment and type strings. The fields are final and set once in the constructor,
 * and equality, hashing and toString use all eight of them.
 */
package api.response;

import java.math.BigDecimal;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Part of a bank server answer, as Gson reads it.
 */
public final class CreditsPaymentLine {
    private final BigDecimal amount;
    private final String comment;
    private final String currency;
    /**
     * Kept as the server's text, not parsed, so equals compares the text itself: the same day
     * written in two formats makes two lines unequal.
     */
    private final String date;
    /**
     * The only primitive field: it can never be null, and equals compares it with == rather than
     * through Intrinsics.
     */
    private final long id;
    private final String purpose;
    private final String status;
    private final String type;

    public CreditsPaymentLine(BigDecimal amount, String comment, String currency, String date, long id, String purpose, String status, String type) {
        this.amount = amount;
        this.comment = comment;
        this.currency = currency;
        this.date = date;
        this.id = id;
        this.purpose = purpose;
        this.status = status;
        this.type = type;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDate() {
        return this.date;
    }

    public final long getId() {
        return this.id;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditsPaymentLine)) {
            return false;
        }
        CreditsPaymentLine that = (CreditsPaymentLine) other;
        // amount goes through BigDecimal.equals, so 5.0 and 5.00 count as different amounts here
        // even though they are numerically equal.
        return Intrinsics.areEqual(this.amount, that.amount)
                && Intrinsics.areEqual(this.comment, that.comment)
                && Intrinsics.areEqual(this.currency, that.currency)
                && Intrinsics.areEqual(this.date, that.date)
                && this.id == that.id
                && Intrinsics.areEqual(this.purpose, that.purpose)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.type, that.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields equals compares, with id boxed to Long, so equal lines hash
        // equally.
        return Objects.hash(amount, comment, currency, date, id, purpose, status, type);
    }

    @Override
    public String toString() {
        return "CreditsPaymentLine(amount=" + this.amount + ", comment=" + this.comment + ", currency=" + this.currency + ", date=" + this.date + ", id=" + this.id + ", purpose=" + this.purpose + ", status=" + this.status + ", type=" + this.type + ')';
    }
}
