/*
 * Pairs a card id with a from/to date range as a value whose equality and hash cover all three
 * fields; any of them may be null.
 */
package api.request;

import java.util.Date;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * A card and a period for the card's total amounts (GET corpCards/{id}/transactionsTotalAmount).
 */
public final class ItemRangeRequest {
    private final String cardId;
    /**
     * Held by reference as the caller passed it; Date is mutable, so later changes to it alter
     * equals and hashCode.
     */
    private final Date from;
    private final Date to;

    public ItemRangeRequest(String cardId, Date from, Date to) {
        this.cardId = cardId;
        this.from = from;
        this.to = to;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final Date getFrom() {
        return this.from;
    }

    public final Date getTo() {
        return this.to;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemRangeRequest)) {
            return false;
        }
        ItemRangeRequest that = (ItemRangeRequest) other;
        // Dates compare by their millisecond instants, so the same period built from separate Date
        // objects matches.
        return Intrinsics.areEqual(this.cardId, that.cardId)
                && Intrinsics.areEqual(this.from, that.from)
                && Intrinsics.areEqual(this.to, that.to);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardId, from, to);
    }

    @Override
    public String toString() {
        return "ItemRangeRequest(cardId=" + this.cardId + ", from=" + this.from + ", to=" + this.to + ')';
    }
}
