/*
 * Holds one notification as an immutable value: the constructor rejects a null status, type,
 * content or date, so linkedId is the only reference that may be null, and the getters hand back
 * the stored references. Equality, hashing and the text form cover all six fields, so two
 * notifications with the same id but a different status or date are different values. The category
 * is derived from the type on demand rather than stored.
 */
package model;

import java.util.Date;
import java.util.Objects;

import app.model4.BaseParcelable;
import kotlin.jvm.internal.Intrinsics;
import notification.NotificationStatus;
import notification.NotificationType;

/**
 * A server notification (app.mapper4.NotificationsResponseMapper builds it, app.service.PlanService lists
 * them): its id, status and kind, the id of the event it is linked to (may be missing), the payload
 * read for its kind and when it was made. A Kotlin data class.
 */
public final class NotificationModel {
    private final long id;
    private final NotificationStatus status;
    private final NotificationType type;
    private final Long linkedId;
    private final BaseParcelable content;
    private final Date date;

    /**
     * linkedId is the only reference parameter without a check, so null is allowed there and means
     * no linked event.
     */
    public NotificationModel(long id, NotificationStatus status, NotificationType type, Long linkedId, BaseParcelable content, Date date) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.status = status;
        this.type = type;
        this.linkedId = linkedId;
        this.content = content;
        this.date = date;
    }

    public final long getId() {
        return this.id;
    }

    public final NotificationStatus getStatus() {
        return this.status;
    }

    public final NotificationType getType() {
        return this.type;
    }

    public final Long getLinkedId() {
        return this.linkedId;
    }

    public final BaseParcelable getContent() {
        return this.content;
    }

    public final Date getDate() {
        return this.date;
    }

    /** The group of the notification's kind (tax, salary, SBP). */
    public final app.notification.NotificationCategory getCategory() {
        // Computed from type on every call, so it needs no field and stays out of equals and
        // hashCode.
        return app.notification.NotificationCategory.of(this.type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationModel)) return false;
        NotificationModel that = (NotificationModel) other;
        // status, linkedId, content and date go through Intrinsics.areEqual, which is equals that
        // also accepts nulls; type is compared by reference with ==.
        return this.id == that.id && Intrinsics.areEqual(this.status, that.status) && this.type == that.type
                && Intrinsics.areEqual(this.linkedId, that.linkedId) && Intrinsics.areEqual(this.content, that.content)
                && Intrinsics.areEqual(this.date, that.date);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes id and counts a null linkedId as 0, so the hash agrees with equals
        // for the nullable field.
        return Objects.hash(this.id, this.status, this.type, this.linkedId, this.content, this.date);
    }

    @Override
    public String toString() {
        return "NotificationModel(id=" + this.id + ", status=" + this.status + ", type=" + this.type + ", linkedId=" + this.linkedId
                + ", content=" + this.content + ", date=" + this.date + ')';
    }
}
