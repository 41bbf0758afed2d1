/*
 * An immutable value holding one notification for display, with Kotlin data-class equality,
 * hashing and printing over all eight fields. linkedId and amount are the only fields that may be
 * null; the constructor checks the other references. The second constructor is the one Kotlin
 * callers reach when they omit amount: it resolves that default and then delegates to the first.
 */
package app.notificationui;

import app.notification.NotificationCategory;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import notification.NotificationType;

/**
 * A server notification ready to show (app.notification4.NotificationDialogMapper builds it): its
 * id and the id of the event it is linked to, title, message, date, category and kind, and for a
 * recovered amount the amount. A Kotlin data class; amount defaults to null.
 */
public final class NotificationItem {
    private final long id;
    private final Long linkedId;
    private final String title;
    private final String message;
    private final Date date;
    private final NotificationCategory category;
    private final NotificationType type;
    private final String amount;

    /**
     * title, message, date, category and type must be non-null or the Kotlin check throws;
     * linkedId and amount are stored as given, null included.
     */
    public NotificationItem(long id, Long linkedId, String title, String message, Date date, NotificationCategory category,
                            NotificationType type, String amount) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.linkedId = linkedId;
        this.title = title;
        this.message = message;
        this.date = date;
        this.category = category;
        this.type = type;
        this.amount = amount;
    }

    /** Kotlin default-argument constructor: bit 128 of mask takes the default amount (null). */
    public NotificationItem(long id, Long linkedId, String title, String message, Date date, NotificationCategory category,
                            NotificationType type, String amount, int mask, DefaultConstructorMarker marker) {
        // Only bit 128 is tested, the flag for the eighth parameter. With mask 128 (or 129) the
        // amount passed is ignored and null is stored; with mask 0 it is kept; no other bit
        // changes anything.
        this(id, linkedId, title, message, date, category, type, (mask & 128) != 0 ? null : amount);
    }

    public final long getId() {
        return this.id;
    }

    public final Long getLinkedId() {
        return this.linkedId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Date getDate() {
        return this.date;
    }

    public final NotificationCategory getCategory() {
        return this.category;
    }

    public final NotificationType getType() {
        return this.type;
    }

    public final String getAmount() {
        return this.amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationItem)) return false;
        NotificationItem that = (NotificationItem) other;
        // linkedId and amount go through Objects.equals because either may be null; category and
        // type are compared by reference, and date by Date.equals, that is, the same millisecond.
        return this.id == that.id && Objects.equals(this.linkedId, that.linkedId) && this.title.equals(that.title)
                && this.message.equals(that.message) && this.date.equals(that.date) && this.category == that.category
                && this.type == that.type && Objects.equals(this.amount, that.amount);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes id and tolerates a null linkedId or amount, matching the null
        // handling in equals so equal items hash equally.
        return Objects.hash(this.id, this.linkedId, this.title, this.message, this.date, this.category, this.type, this.amount);
    }

    @Override
    public String toString() {
        return "NotificationItem(id=" + this.id + ", linkedId=" + this.linkedId + ", title=" + this.title + ", message=" + this.message
                + ", date=" + this.date + ", category=" + this.category + ", type=" + this.type + ", amount=" + this.amount + ')';
    }
}
