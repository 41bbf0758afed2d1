/*
 * Holds one scheduled credit payment as an immutable value: its date, the optional total amount,
 * the debt, interest and commission parts, and the debt left afterwards. The constructor throws on
 * a null date or a null part, so amount is the only field that may be null. Equality and hashing
 * compare all seven fields.
 */
package app.model4;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * A payment of a credit's schedule: when, how much in all (may be unknown), and how much of it
 * goes to the debt, the interest and the commission, with the debt left after it.
 */
public final class CreditPayment {
    private final long id;
    private final Date date;
    /**
     * This is the one field with no null check, so callers must allow for a missing total even
     * when all the parts are present.
     */
    private final BigDecimal amount;
    private final BigDecimal debtAmount;
    private final BigDecimal rateAmount;
    private final BigDecimal commissionAmount;
    private final BigDecimal debtRest;

    public CreditPayment(long id, Date date, BigDecimal amount, BigDecimal debtAmount, BigDecimal rateAmount, BigDecimal commissionAmount, BigDecimal debtRest) {
        // The checks run before any field is assigned, so a null required value throws and no
        // partly built payment escapes.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(debtAmount, "debtAmount");
        Intrinsics.checkNotNullParameter(rateAmount, "rateAmount");
        Intrinsics.checkNotNullParameter(commissionAmount, "commissionAmount");
        Intrinsics.checkNotNullParameter(debtRest, "debtRest");
        this.id = id;
        this.date = date;
        this.amount = amount;
        this.debtAmount = debtAmount;
        this.rateAmount = rateAmount;
        this.commissionAmount = commissionAmount;
        this.debtRest = debtRest;
    }

    public final long getId() {
        return this.id;
    }

    public final Date getDate() {
        return this.date;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final BigDecimal getDebtAmount() {
        return this.debtAmount;
    }

    public final BigDecimal getRateAmount() {
        return this.rateAmount;
    }

    public final BigDecimal getCommissionAmount() {
        return this.commissionAmount;
    }

    public final BigDecimal getDebtRest() {
        return this.debtRest;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditPayment)) {
            return false;
        }
        CreditPayment that = (CreditPayment) other;
        // Intrinsics.areEqual treats two nulls as equal, which matters only for amount here.
        // BigDecimal equality is scale-sensitive, so a debtRest of 0 and one of 0.00 compare
        // unequal.
        return this.id == that.id
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.amount, that.amount)
                && Intrinsics.areEqual(this.debtAmount, that.debtAmount)
                && Intrinsics.areEqual(this.rateAmount, that.rateAmount)
                && Intrinsics.areEqual(this.commissionAmount, that.commissionAmount)
                && Intrinsics.areEqual(this.debtRest, that.debtRest);
    }

    @Override
    public int hashCode() {
        // Only amount gets a null test because the constructor guarantees the other object fields.
        // Each step multiplies by 31 and adds the next field's hash, and int overflow wraps
        // silently.
        int result = Long.hashCode(this.id);
        result = (result * 31) + this.date.hashCode();
        result = (result * 31) + (this.amount == null ? 0 : this.amount.hashCode());
        result = (result * 31) + this.debtAmount.hashCode();
        result = (result * 31) + this.rateAmount.hashCode();
        result = (result * 31) + this.commissionAmount.hashCode();
        result = (result * 31) + this.debtRest.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Uses the data-class text form, so a missing total prints as amount=null.
        return "CreditPayment" + "(id=" + this.id
                + ", date=" + this.date
                + ", amount=" + this.amount
                + ", debtAmount=" + this.debtAmount
                + ", rateAmount=" + this.rateAmount
                + ", commissionAmount=" + this.commissionAmount
                + ", debtRest=" + this.debtRest + ")";
    }
}
