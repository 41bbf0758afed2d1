/*
 * Groups credit and debit totals under string month keys, with a list of per-currency totals under
 * each key. The outer class and the nested CurrencyTotal both compare by value. Two totals are
 * equal only when they have the same keys and, under each key, lists of the same length whose
 * CurrencyTotal elements are equal in the same order.
 */
package api.response;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET corpCards/{obdeDexId}/transactionsTotalAmount (BankApi.getTransactionsTotalAmount).
 */
public final class TransactionsTotal {
    public static final class CurrencyTotal {
        /**
         * Credit and debit are BigDecimal, whose equals counts scale: a credit of 5.0 and one of
         * 5.00 make two CurrencyTotal values unequal.
         */
        private final BigDecimal credit;
        private final String currency;
        private final BigDecimal debit;

        public CurrencyTotal(BigDecimal credit, String currency, BigDecimal debit) {
            this.credit = credit;
            this.currency = currency;
            this.debit = debit;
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
            if (!(other instanceof CurrencyTotal)) {
                return false;
            }
            CurrencyTotal that = (CurrencyTotal) other;
            return Intrinsics.areEqual(this.credit, that.credit)
                    && Intrinsics.areEqual(this.currency, that.currency)
                    && Intrinsics.areEqual(this.debit, that.debit);
        }

        @Override
        public int hashCode() {
            return Objects.hash(credit, currency, debit);
        }

        @Override
        public String toString() {
            return "CurrencyTotal(credit=" + this.credit + ", currency=" + this.currency + ", debit=" + this.debit + ')';
        }
    }

    /**
     * Kept as passed in. A key whose list is empty still counts for equality, so such a map
     * differs from one that lacks that key.
     */
    private final Map<String,List<CurrencyTotal>> months;

    public TransactionsTotal(Map<String,List<CurrencyTotal>> months) {
        this.months = months;
    }

    public final Map<String,List<CurrencyTotal>> getMonths() {
        return this.months;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionsTotal)) {
            return false;
        }
        TransactionsTotal that = (TransactionsTotal) other;
        return Intrinsics.areEqual(this.months, that.months);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because map and list hashes are built from their contents.
        return Objects.hash(months);
    }

    @Override
    public String toString() {
        return "TransactionsTotal(months=" + this.months + ')';
    }
}
