/*
 * Wraps the list of credit payment lines the server returns; equality and hashing rest on that
 * list, so two replies match only when they hold equal lines in the same order.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET credits/paymentCreditLines (BankApi.getPaymentCreditLines).
 */
public final class CreditsPaymentLines {
    /**
     * May be null if built so; getLines returns this same reference, not a copy.
     */
    private final List<CreditsPaymentLine> lines;

    public CreditsPaymentLines(List<CreditsPaymentLine> lines) {
        this.lines = lines;
    }

    public final List<CreditsPaymentLine> getLines() {
        return this.lines;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditsPaymentLines)) {
            return false;
        }
        CreditsPaymentLines that = (CreditsPaymentLines) other;
        return Intrinsics.areEqual(this.lines, that.lines);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lines);
    }

    @Override
    public String toString() {
        return "CreditsPaymentLines(lines=" + this.lines + ')';
    }
}
