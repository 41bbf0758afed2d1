/*
 * Holds one contractor-feed document as an immutable value and exposes it through ListItem, with
 * the document id as the row's identity and the whole event as its content, so two rows for the
 * same document count as unchanged only when all seven fields are equal.
 */
package feeditem;

import app.contractor.ContractorEventType;
import app.document.DocStatus;

import entries.PaymentListItem;

import items.ListItem;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * An event (a document) in a contractor's feed, one swipeable row of SwipeEventItemView: the
 * document id, its date, name, description, amount, status and kind. Kotlin code names it
 * ContractorProductEventItemModel.
 */
public final class FeedEvent implements ListItem, PaymentListItem {
    private final String id;
    private final Date date;
    private final String name;
    private final String description;
    private final BigDecimal amount;
    private final DocStatus status;
    private final ContractorEventType type;

    /**
     * Five of the seven arguments are checked and throw on null; description and status may be
     * null, which is why equals and hashCode treat those two through Objects.
     */
    public FeedEvent(String id, Date date, String name, String description, BigDecimal amount, DocStatus status, ContractorEventType type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.date = date;
        this.name = name;
        this.description = description;
        this.amount = amount;
        this.status = status;
        this.type = type;
    }

    /** The document's id. */
    public final String getId() {
        return this.id;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getName() {
        return this.name;
    }

    /** May be null. */
    public final String getDescription() {
        return this.description;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    /** May be null. */
    public final DocStatus getStatus() {
        return this.status;
    }

    public final ContractorEventType getType() {
        return this.type;
    }

    /** getType under the name the row adapter uses. */
    public final ContractorEventType getEventType() {
        return this.type;
    }

    /**
     * Identity for ListItem is the id alone, so an event whose amount or status changes still
     * counts as the same row.
     */
    @Override
    public Object id() {
        return this.id;
    }

    /**
     * Returns the event itself, so content comparison falls to equals over every field.
     */
    @Override
    public Object content() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedEvent)) {
            return false;
        }
        FeedEvent that = (FeedEvent) other;
        // The non-null fields use their own equals and the two nullable ones use Objects.equals,
        // so two events with null descriptions still match.
        return this.id.equals(that.id) && this.date.equals(that.date) && this.name.equals(that.name)
                && Objects.equals(this.description, that.description) && this.amount.equals(that.amount)
                && Objects.equals(this.status, that.status) && this.type == that.type;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, keeping equal events in the same hash
        // bucket.
        return Objects.hash(this.id, this.date, this.name, this.description, this.amount, this.status, this.type);
    }

    @Override
    public String toString() {
        return "ContractorProductEventItemModel(id=" + this.id + ", date=" + this.date + ", name=" + this.name + ", description=" + this.description + ", amount=" + this.amount + ", status=" + this.status + ", type=" + this.type + ')';
    }
}
