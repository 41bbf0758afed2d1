/*
 * Holds totals for one yearMonth as a list of per-currency entries, each with debit and credit
 * strings. Both classes are value objects: equals compares fields with null-safe
 * Intrinsics.areEqual, hashCode folds them with multiplier 31, and toString lists them in equals
 * order. The outer equality rests on List.equals, which compares entries in order with
 * AmountsByCurrencies.equals, so reordered currencies make the responses unequal.
 */
package api.response;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OperationsTotalResponse {

    private List<AmountsByCurrencies> amountsByCurrencies;
    private String yearMonth;

    public List<AmountsByCurrencies> getAmountsByCurrencies() {
        return this.amountsByCurrencies;
    }

    public String getYearMonth() {
        return this.yearMonth;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OperationsTotalResponse)) {
            return false;
        }
        OperationsTotalResponse operationsTotalResponse = (OperationsTotalResponse)object;
        if (!Intrinsics.areEqual(this.yearMonth, operationsTotalResponse.yearMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountsByCurrencies, operationsTotalResponse.amountsByCurrencies)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both yearMonth and the list must be non-null; the result is yearMonth's hash times 31
        // plus the list hash, and an empty list contributes 1.
        return this.amountsByCurrencies.hashCode() + (this.yearMonth.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "OperationsTotalResponse(yearMonth=" + this.yearMonth + ", amountsByCurrencies=" + this.amountsByCurrencies + ')';
    }

    public static final class AmountsByCurrencies {

        private String credit;
        private String currency;
        private String debit;

        public String getCredit() {
            return this.credit;
        }

        public String getCurrency() {
            return this.currency;
        }

        public String getDebit() {
            return this.debit;
        }

        @Override // java.lang.Object
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof AmountsByCurrencies)) {
                return false;
            }
            AmountsByCurrencies amountsByCurrencies = (AmountsByCurrencies)object;
            // Amounts are compared as strings, so the same number written differently makes a
            // different entry.
            if (!Intrinsics.areEqual(this.currency, amountsByCurrencies.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.debit, amountsByCurrencies.debit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.credit, amountsByCurrencies.credit)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // All three fields must be non-null; the fold is (currency * 31 + debit) * 31 +
            // credit, so "a", "b", "c" (97, 98, 99) give 3105 * 31 + 99 = 96354.
            int currencyHash = this.currency.hashCode();
            int debitHash = this.debit.hashCode();
            return this.credit.hashCode() + ((debitHash + (currencyHash * 31)) * 31);
        }

        @Override // java.lang.Object
        public String toString() {
            return "AmountsByCurrencies(currency=" + this.currency + ", debit=" + this.debit + ", credit=" + this.credit + ')';
        }
    }
}
