/*
 * An immutable record of one notification from a sender, and the unit SenderInformationRepository
 * counts when it works out a sender's unread total: each record whose isRead() is false adds one.
 * Marking a notification read never changes it in place; asRead() returns a copy with only the
 * flag set, so the caller must store that copy. Two records are equal only when all seven fields
 * match, the read flag included.
 */
package app.notifications.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A VSK notification as the device keeps it: its id, the sender it came from, its text and MIME
 * type, the client it was for, when it came (epoch milliseconds) and whether it has been read.
 */
public final class SenderNotification {
    private final long id;
    private final long senderId;
    private final String message;
    private final String mimeType;
    private final long clientId;
    private final long date;
    private final boolean read;

    /**
     * message and mimeType must be non-null or the Kotlin check throws, which lets equals and
     * hashCode call their methods directly; the ids and the date are taken as given.
     */
    public SenderNotification(long id, long senderId, String message, String mimeType, long clientId, long date, boolean read) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.id = id;
        this.senderId = senderId;
        this.message = message;
        this.mimeType = mimeType;
        this.clientId = clientId;
        this.date = date;
        this.read = read;
    }

    public final long getId() {
        return this.id;
    }

    public final long getSenderId() {
        return this.senderId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final long getClientId() {
        return this.clientId;
    }

    public final long getDate() {
        return this.date;
    }

    public final boolean isRead() {
        return this.read;
    }

    /** The same notification, read. */
    public final SenderNotification asRead() {
        // Every other field is carried over unchanged, so the copy differs from this record only
        // in read; calling it on a record already read yields an equal record.
        return new SenderNotification(this.id, this.senderId, this.message, this.mimeType, this.clientId, this.date, true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenderNotification)) {
            return false;
        }
        SenderNotification that = (SenderNotification) other;
        return this.id == that.id && this.senderId == that.senderId && this.message.equals(that.message) && this.mimeType.equals(that.mimeType)
                && this.clientId == that.clientId && this.date == that.date && this.read == that.read;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, with multiplier 31, so equal records hash
        // equally; flipping the read flag also changes the hash.
        int result = Long.hashCode(this.id);
        result = result * 31 + Long.hashCode(this.senderId);
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.mimeType.hashCode();
        result = result * 31 + Long.hashCode(this.clientId);
        result = result * 31 + Long.hashCode(this.date);
        return result * 31 + Boolean.hashCode(this.read);
    }

    @Override
    public String toString() {
        // The message text is left out of the printed form; every other field is included.
        return "SenderNotification(id=" + this.id + ", senderId=" + this.senderId + ", mimeType=" + this.mimeType + ", clientId=" + this.clientId
                + ", date=" + this.date + ", read=" + this.read + ")";
    }
}
