/*
 * Holds a card id and its new alias, and rejects either at construction if null. Because neither
 * can be null, equals and hashCode call String methods directly. SetCardAliasRequest holds the
 * same two values but admits nulls.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

/** A corporate card's new alias: the card (cardId) and the name the client gives it. */
public final class RenameCardRequest {
    private final String cardId;
    private final String alias;

    public RenameCardRequest(String cardId, String alias) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(alias, "alias");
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
        if (!(other instanceof RenameCardRequest)) {
            return false;
        }
        RenameCardRequest that = (RenameCardRequest) other;
        return this.cardId.equals(that.cardId) && this.alias.equals(that.alias);
    }

    @Override
    public int hashCode() {
        // Example: cardId "1" (49) and alias "x" (120) hash to 49*31+120 = 1639.
        return this.cardId.hashCode() * 31 + this.alias.hashCode();
    }

    @Override
    public String toString() {
        return "RenameCardRequest(cardId=" + this.cardId + ", alias=" + this.alias + ")";
    }
}
