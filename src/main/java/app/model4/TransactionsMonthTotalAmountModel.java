/*
 * Groups per-currency debit and credit totals under one date. The outer model holds a date that
 * may be null and a non-null list of AmountsByCurrencies entries, each a currency string with two
 * BigDecimal amounts. Both types are immutable value holders whose equality, hashing and text form
 * cover all their fields. Comparing two models therefore compares the dates, then the lists
 * element by element in order.
 */
package app.model4;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionsMonthTotalAmountModel {
    private final Date date;
    private final List<AmountsByCurrencies> amountsByCurrencies;

    /**
     * All three fields must be non-null. The amounts are kept as the given BigDecimal instances,
     * with no rounding or rescaling.
     */
    public static final class AmountsByCurrencies {
        private final String currency;
        private final BigDecimal debit;
        private final BigDecimal credit;

        public AmountsByCurrencies(String currency, BigDecimal debit, BigDecimal credit) {
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(debit, "debit");
            Intrinsics.checkNotNullParameter(credit, "credit");
            this.currency = currency;
            this.debit = debit;
            this.credit = credit;
        }

        public final BigDecimal getCredit() {
            return this.credit;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final BigDecimal getDebit() {
            return this.debit;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AmountsByCurrencies)) {
                return false;
            }
            AmountsByCurrencies amountsByCurrencies = (AmountsByCurrencies)other;
            if (!Intrinsics.areEqual(this.currency, amountsByCurrencies.currency)) {
                return false;
            }
            // BigDecimal equality counts scale, so a debit of 1.0 is not equal to 1.00 here, and
            // the two also hash differently.
            if (!Intrinsics.areEqual(this.debit, amountsByCurrencies.debit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.credit, amountsByCurrencies.credit)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 31 * (31 * this.currency.hashCode() + this.debit.hashCode()) + this.credit.hashCode();
        }

        @Override
        public String toString() {
            return "AmountsByCurrencies(currency=" + this.currency + ", debit=" + this.debit + ", credit=" + this.credit + ')';
        }
    }

    /**
     * Only the list is null-checked, so the date may be null. The list reference is kept without
     * copying.
     */
    public TransactionsMonthTotalAmountModel(Date date, List<AmountsByCurrencies> amountsByCurrencies) {
        Intrinsics.checkNotNullParameter(amountsByCurrencies, "amountsByCurrencies");
        this.date = date;
        this.amountsByCurrencies = amountsByCurrencies;
    }

    public final List<AmountsByCurrencies> getAmountsByCurrencies() {
        return this.amountsByCurrencies;
    }

    public final Date getDate() {
        return this.date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionsMonthTotalAmountModel)) {
            return false;
        }
        TransactionsMonthTotalAmountModel transactionsMonthTotalAmountModel = (TransactionsMonthTotalAmountModel)other;
        // Date equality compares the millisecond instant, and two null dates count as equal
        // through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.date, transactionsMonthTotalAmountModel.date)) {
            return false;
        }
        // List equality is order-sensitive, so the same currency entries in a different order make
        // two months unequal.
        if (!Intrinsics.areEqual(this.amountsByCurrencies, transactionsMonthTotalAmountModel.amountsByCurrencies)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null date contributes 0, which leaves the hash equal to the list's own hash.
        return 31 * (this.date == null ? 0 : this.date.hashCode()) + this.amountsByCurrencies.hashCode();
    }

    @Override
    public String toString() {
        return "TransactionsMonthTotalAmountModel(date=" + this.date + ", amountsByCurrencies=" + this.amountsByCurrencies + ')';
    }
}
