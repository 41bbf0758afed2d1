/*
 * Carries a list of indicator checks together with an error text, both set once in the constructor
 * and exposed unchanged through getters; equality and hashing cover both values.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to GET indicator/contractors (BankApi.getContractorIndicator).
 */
public final class ContractorIndicator {
    /**
     * The list is kept as passed, not copied, so a caller changing it afterwards also changes this
     * object's equals and hashCode.
     */
    private final List<IndicatorCheck> contractors;
    private final String error;

    public ContractorIndicator(List<IndicatorCheck> contractors, String error) {
        this.contractors = contractors;
        this.error = error;
    }

    public final List<IndicatorCheck> getContractors() {
        return this.contractors;
    }

    public final String getError() {
        return this.error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorIndicator)) {
            return false;
        }
        ContractorIndicator that = (ContractorIndicator) other;
        // areEqual lets either value be null; a null error matches only a null error.
        return Intrinsics.areEqual(this.contractors, that.contractors)
                && Intrinsics.areEqual(this.error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contractors, error);
    }

    @Override
    public String toString() {
        return "ContractorIndicator(contractors=" + this.contractors + ", error=" + this.error + ')';
    }
}
