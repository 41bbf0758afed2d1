/*
 * Holds one confirmation request as an immutable value made of an id, a sender id, four
 * epoch-millisecond times and a required ConfirmForm. No method relates the times to each other or
 * to the clock, so checks such as whether the notification has expired are left to callers.
 * Equality, hashing and toString include every field, receivedAt too, so the same notification
 * received at two different moments gives two unequal values.
 */
package model;

import form.ConfirmForm;

import kotlin.jvm.internal.Intrinsics;

/**
 * A VSK notification that asks for an answer (a confirmation): its id, its sender, when it was
 * sent (timestamp), its lifetime on the service's clock (createdAt to expiresAt), when this device
 * received it (receivedAt, the device's clock), all in epoch milliseconds, and its form.
 */
public final class VskNotification {
    private final long id;
    private final long senderId;
    private final long timestamp;
    private final long createdAt;
    private final long expiresAt;
    private final long receivedAt;
    private final ConfirmForm form;

    /**
     * Only form is checked; the longs accept any value, including zero or an expiresAt earlier
     * than createdAt.
     */
    public VskNotification(long id, long senderId, long timestamp, long createdAt, long expiresAt, long receivedAt, ConfirmForm form) {
        Intrinsics.checkNotNullParameter(form, "form");
        this.id = id;
        this.senderId = senderId;
        this.timestamp = timestamp;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.receivedAt = receivedAt;
        this.form = form;
    }

    public final long getId() {
        return this.id;
    }

    public final long getSenderId() {
        return this.senderId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final long getExpiresAt() {
        return this.expiresAt;
    }

    public final long getReceivedAt() {
        return this.receivedAt;
    }

    public final ConfirmForm getForm() {
        return this.form;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VskNotification)) {
            return false;
        }
        VskNotification that = (VskNotification) other;
        // The six longs are compared first and form last, so the form comparison runs only when
        // all ids and times match.
        return this.id == that.id && this.senderId == that.senderId && this.timestamp == that.timestamp && this.createdAt == that.createdAt
                && this.expiresAt == that.expiresAt && this.receivedAt == that.receivedAt && this.form.equals(that.form);
    }

    @Override
    public int hashCode() {
        // Folds each long's hash in field order with the multiplier 31 and adds form's hash last.
        // Long.hashCode XORs the high and low 32 bits, so for an id of 5 it returns 5.
        int result = Long.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.senderId);
        result = result * 31 + Long.hashCode(this.timestamp);
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + Long.hashCode(this.expiresAt);
        result = result * 31 + Long.hashCode(this.receivedAt);
        return result * 31 + this.form.hashCode();
    }

    @Override
    public String toString() {
        return "VskNotification(id=" + this.id + ", senderId=" + this.senderId + ", timestamp=" + this.timestamp + ", createdAt=" + this.createdAt
                + ", expiresAt=" + this.expiresAt + ", receivedAt=" + this.receivedAt + ", form=" + this.form + ')';
    }
}
