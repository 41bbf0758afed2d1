/*
 * Bundles a card id, a date range and a page position into a value with field-by-field equality.
 * Two requests for the same card, period and page therefore compare equal and hash alike.
 */
package api.request;

import java.util.Date;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * One page of a card's transactions in a period (GET corpCards/{id}/transactions).
 */
public final class ForecastRequest {
    private final String cardId;
    /**
     * The Date objects are kept as passed and returned unchanged, and Date is mutable, so changing
     * one after construction changes this request's equality and hash.
     */
    private final Date from;
    private final Date to;
    private final int page;
    private final int size;

    public ForecastRequest(String cardId, Date from, Date to, int page, int size) {
        this.cardId = cardId;
        this.from = from;
        this.to = to;
        this.page = page;
        this.size = size;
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

    public final int getPage() {
        return this.page;
    }

    public final int getSize() {
        return this.size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForecastRequest)) {
            return false;
        }
        ForecastRequest that = (ForecastRequest) other;
        // Date.equals compares the millisecond instants, so two Dates for the same moment match
        // even when they are different objects.
        return Intrinsics.areEqual(this.cardId, that.cardId)
                && Intrinsics.areEqual(this.from, that.from)
                && Intrinsics.areEqual(this.to, that.to)
                && this.page == that.page
                && this.size == that.size;
    }

    @Override
    public int hashCode() {
        return Objects.hash(cardId, from, to, page, size);
    }

    @Override
    public String toString() {
        return "ForecastRequest(cardId=" + this.cardId + ", from=" + this.from + ", to=" + this.to + ", page=" + this.page + ", size=" + this.size + ')';
    }
}
