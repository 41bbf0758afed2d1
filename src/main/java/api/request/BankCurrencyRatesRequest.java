/*
 * Wraps a single non-null branch ID used to ask for currency rates, with value equality on that
 * ID.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class BankCurrencyRatesRequest {
    public static final int $stable = 0;

    private final String branchId;

    public BankCurrencyRatesRequest(String branchId) {
        // The constructor throws on a null branch ID, so getBranchId, equals and hashCode can rely
        // on a non-null value.
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        this.branchId = branchId;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BankCurrencyRatesRequest)) {
            return false;
        } else {
            BankCurrencyRatesRequest that = (BankCurrencyRatesRequest) other;
            return Intrinsics.areEqual(this.branchId, that.branchId);
        }
    }

    @Override
    public int hashCode() {
        // Equal branch IDs give equal hashes, which matches equals, since equals compares only the
        // branch ID.
        return this.branchId.hashCode();
    }

    @Override
    public String toString() {
        return "BankCurrencyRatesRequest(branchId=" + this.branchId + ")";
    }
}
