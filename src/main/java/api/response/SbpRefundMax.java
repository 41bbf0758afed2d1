/*
 * Pairs a maximum refund amount with a codes.CheckResult and compares the two by value.
 */
package api.response;

import java.math.BigDecimal;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET sbp/refundMaxAmount/{sbpRefId} (BankApi.getRefundMaxAmount).
 */
public final class SbpRefundMax {
    /**
     * BigDecimal equality counts scale, so an amount of 10.0 does not equal 10.00 and the two
     * SbpRefundMax values differ.
     */
    private final BigDecimal amount;
    private final codes.CheckResult result;

    public SbpRefundMax(BigDecimal amount, codes.CheckResult result) {
        this.amount = amount;
        this.result = result;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final codes.CheckResult getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpRefundMax)) {
            return false;
        }
        SbpRefundMax that = (SbpRefundMax) other;
        // The result is compared through its own equals, so that equals also decides equality
        // here; null on both sides matches.
        return Intrinsics.areEqual(this.amount, that.amount)
                && Intrinsics.areEqual(this.result, that.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, result);
    }

    @Override
    public String toString() {
        return "SbpRefundMax(amount=" + this.amount + ", result=" + this.result + ')';
    }
}
