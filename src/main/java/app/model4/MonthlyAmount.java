/*
 * Groups one month's per-currency debit and credit totals into immutable value objects for a
 * turnover chart. MonthlyAmount holds an optional month and a required list of CurrencyAmount
 * entries. Equality and hashing follow the Kotlin data class pattern and compare the list element
 * by element.
 */
package app.model4;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * An account's turnover for one month (the operations chart): the month (null when the server's
 * year-month did not parse) and the debit and credit totals per currency. A Kotlin data class.
 */
public final class MonthlyAmount {
    private final Date month;
    private final List<CurrencyAmount> amounts;

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show
     * through. Only null is rejected; an empty list is accepted.
     */
    public MonthlyAmount(Date month, List<CurrencyAmount> amounts) {
        Intrinsics.checkNotNullParameter(amounts, "amounts");
        this.month = month;
        this.amounts = amounts;
    }

    public final Date getMonth() {
        return this.month;
    }

    public final List<CurrencyAmount> getAmounts() {
        return this.amounts;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthlyAmount)) {
            return false;
        }
        MonthlyAmount that = (MonthlyAmount) other;
        // Two months are equal when both dates are null or both mark the same instant, and when
        // their lists hold equal CurrencyAmount entries in the same order.
        return Intrinsics.areEqual(this.month, that.month) && Intrinsics.areEqual(this.amounts, that.amounts);
    }

    @Override
    public int hashCode() {
        return ((this.month == null ? 0 : this.month.hashCode()) * 31) + this.amounts.hashCode();
    }

    @Override
    public String toString() {
        return "MonthlyAmount(month=" + this.month + ", amounts=" + this.amounts + ")";
    }

    /** The month's totals in one currency: debit (outgoing) and credit (incoming). A Kotlin data class. */
    public static final class CurrencyAmount {
        private final String currency;
        private final BigDecimal debit;
        private final BigDecimal credit;

        /**
         * All three values are required. The amounts are not checked for sign or scale.
         */
        public CurrencyAmount(String currency, BigDecimal debit, BigDecimal credit) {
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(debit, "debit");
            Intrinsics.checkNotNullParameter(credit, "credit");
            this.currency = currency;
            this.debit = debit;
            this.credit = credit;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final BigDecimal getDebit() {
            return this.debit;
        }

        public final BigDecimal getCredit() {
            return this.credit;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrencyAmount)) {
                return false;
            }
            CurrencyAmount that = (CurrencyAmount) other;
            // BigDecimal.equals also compares scale, so a debit of 10.0 is not equal to one of
            // 10.00 even though the two compare as the same number.
            return Intrinsics.areEqual(this.currency, that.currency) && Intrinsics.areEqual(this.debit, that.debit)
                    && Intrinsics.areEqual(this.credit, that.credit);
        }

        @Override
        public int hashCode() {
            // Matches equals: BigDecimal.hashCode also depends on scale, so 10.0 and 10.00 hash
            // differently.
            return (((this.currency.hashCode() * 31) + this.debit.hashCode()) * 31) + this.credit.hashCode();
        }

        @Override
        public String toString() {
            return "CurrencyAmount(currency=" + this.currency + ", debit=" + this.debit + ", credit=" + this.credit + ")";
        }
    }
}
