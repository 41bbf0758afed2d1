/*
 * Holds one currency's total over the selected documents as an immutable value. A null amount or
 * currency is rejected, and count is kept as given. equals and hashCode use all three fields, so
 * summaries can be compared or used as keys in hash sets and maps.
 */
package summary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Total of the selected documents in one currency: the formatted amount, the currency code ("" when unknown) and how many documents it sums.
 */
public final class SelectedSummary {
    private final String amount;
    private final String currency;
    private final int count;

    public SelectedSummary(String amount, String currency, int count) {
        // These checks throw at construction, so hashCode can call hashCode on both strings
        // without testing for null.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.amount = amount;
        this.currency = currency;
        this.count = count;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedSummary)) {
            return false;
        }
        SelectedSummary that = (SelectedSummary) other;
        return Intrinsics.areEqual(this.amount, that.amount)
                && Intrinsics.areEqual(this.currency, that.currency)
                && this.count == that.count;
    }

    @Override
    public int hashCode() {
        // Example: amount hash a, currency hash c and count 2 give (a*31 + c)*31 + 2.
        int result = this.amount.hashCode();
        result = (result * 31) + this.currency.hashCode();
        result = (result * 31) + Integer.hashCode(this.count);
        return result;
    }

    @Override
    public String toString() {
        return "SelectedSummary(amount=" + this.amount + ", currency=" + this.currency + ", count=" + this.count + ")";
    }
}
