/*
 * Holds a card id and an alias, both nullable and unchecked, whereas RenameCardRequest holds the
 * same two values but rejects nulls. Equality and hashing compare both fields null-safely, and
 * toString prints a null as the word null.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the alias of a corporate card (POST corpCards/{id}/alias).
 */
public final class SetCardAliasRequest {
    private final String cardId;
    private final String alias;

    public SetCardAliasRequest(String cardId, String alias) {
        this.cardId = cardId;
        this.alias = alias;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final String getAlias() {
        return this.alias;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetCardAliasRequest)) {
            return false;
        }
        SetCardAliasRequest that = (SetCardAliasRequest) other;
        return Intrinsics.areEqual(this.cardId, that.cardId)
                && Intrinsics.areEqual(this.alias, that.alias);
    }

    @Override
    public int hashCode() {
        // Example: cardId "1" (49) and a null alias give (31+49)*31+0 = 2480.
        return Objects.hash(cardId, alias);
    }

    @Override
    public String toString() {
        return "SetCardAliasRequest(cardId=" + this.cardId + ", alias=" + this.alias + ')';
    }
}
