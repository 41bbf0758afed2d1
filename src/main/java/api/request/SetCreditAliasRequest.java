/*
 * Pairs a primitive long credit id, which cannot be null, with a nullable alias. equals compares
 * the id numerically and the alias null-safely.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the alias of a credit (POST credits/{id}/alias).
 */
public final class SetCreditAliasRequest {
    private final long creditId;
    private final String alias;

    public SetCreditAliasRequest(long creditId, String alias) {
        this.creditId = creditId;
        this.alias = alias;
    }

    public final long getCreditId() {
        return this.creditId;
    }

    public final String getAlias() {
        return this.alias;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetCreditAliasRequest)) {
            return false;
        }
        SetCreditAliasRequest that = (SetCreditAliasRequest) other;
        // The numeric comparison runs first, so the alias is compared only when the ids match, and
        // two null aliases count as equal.
        return this.creditId == that.creditId
                && Intrinsics.areEqual(this.alias, that.alias);
    }

    @Override
    public int hashCode() {
        // The id is boxed to Long before hashing, so creditId 7 with a null alias gives
        // (31+7)*31+0 = 1178.
        return Objects.hash(creditId, alias);
    }

    @Override
    public String toString() {
        return "SetCreditAliasRequest(creditId=" + this.creditId + ", alias=" + this.alias + ')';
    }
}
