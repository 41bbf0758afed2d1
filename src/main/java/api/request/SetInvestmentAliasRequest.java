/*
 * Pairs a primitive long investment id with a nullable alias, in the same shape as
 * SetCreditAliasRequest. The id can never be null, but the alias can.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the alias of an investment (POST investments/{id}/alias).
 */
public final class SetInvestmentAliasRequest {
    private final long investmentId;
    private final String alias;

    public SetInvestmentAliasRequest(long investmentId, String alias) {
        this.investmentId = investmentId;
        this.alias = alias;
    }

    public final long getInvestmentId() {
        return this.investmentId;
    }

    public final String getAlias() {
        return this.alias;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetInvestmentAliasRequest)) {
            return false;
        }
        SetInvestmentAliasRequest that = (SetInvestmentAliasRequest) other;
        // The ids are compared first as primitives, and the alias only when they match, with two
        // null aliases counting as equal.
        return this.investmentId == that.investmentId
                && Intrinsics.areEqual(this.alias, that.alias);
    }

    @Override
    public int hashCode() {
        // Example: investmentId 1 with alias "x" (120) gives (31+1)*31+120 = 1112.
        return Objects.hash(investmentId, alias);
    }

    @Override
    public String toString() {
        return "SetInvestmentAliasRequest(investmentId=" + this.investmentId + ", alias=" + this.alias + ')';
    }
}
