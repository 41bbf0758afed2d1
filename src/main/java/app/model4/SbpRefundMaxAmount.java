/*
 * Carries the answer to a query for the most that may be refunded: a success flag and the limit as
 * a BigDecimal, which must not be null.
 */
package app.model4;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class SbpRefundMaxAmount {

    private final boolean success;
    private final BigDecimal amountLimit;

    public SbpRefundMaxAmount(boolean success, BigDecimal amountLimit) {
        Intrinsics.checkNotNullParameter(amountLimit, "amountLimit");
        this.success = success;
        this.amountLimit = amountLimit;
    }

    /** getAmountLimit under the name the refund form uses: the most that may be refunded. */
    public final BigDecimal getMaxAmount() {
        return getAmountLimit();
    }

    public final BigDecimal getAmountLimit() {
        return this.amountLimit;
    }

    @Override
    public int hashCode() {
        // For example, success true gives 1231 * 31 = 38161 plus the limit's hash. BigDecimal's
        // hash depends on scale, as does equals below.
        return (Boolean.hashCode(this.success) * 31) + this.amountLimit.hashCode();
    }

    @Override
    public String toString() {
        return "SbpRefundMaxAmount(isSuccess=" + this.success + ", amountLimit=" + this.amountLimit + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpRefundMaxAmount)) {
            return false;
        }
        SbpRefundMaxAmount sbpRefundMaxAmount = (SbpRefundMaxAmount) other;
        // BigDecimal.equals compares scale as well as value, so limits of 10.0 and 10.00 make two
        // results unequal.
        return this.success == sbpRefundMaxAmount.success && Intrinsics.areEqual(this.amountLimit, sbpRefundMaxAmount.amountLimit);
    }
}
