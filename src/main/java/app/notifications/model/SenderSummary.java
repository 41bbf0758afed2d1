/*
 * An immutable snapshot of one sender as SenderInformationRepository hands it out. Only the first
 * six fields are written to that store; unreadCount is recomputed on every read by counting the
 * sender's notifications not yet read, so a count passed in through saveSender is not kept.
 * updateLastMessage replaces the last message, its MIME type and client id while carrying over the
 * name, colour and count; a sender not yet stored is created with an empty name and colour and a
 * count of 0.
 */
package app.notifications.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A sender of VSK notifications as the device keeps it: its id, short name and colour (what the
 * sender's inbox shows), the last message (text, MIME type, the client it was for) and how many of
 * its notifications are unread.
 */
public final class SenderSummary {
    private final long id;
    private final String shortName;
    private final String color;
    private final String lastMessage;
    private final String mimeType;
    private final long clientId;
    private final int unreadCount;

    /**
     * The four strings must be non-null or the Kotlin check throws; an empty string is allowed,
     * and it is what the repository stores for a sender it knows only from a message.
     */
    public SenderSummary(long id, String shortName, String color, String lastMessage, String mimeType, long clientId, int unreadCount) {
        Intrinsics.checkNotNullParameter(shortName, "shortName");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.id = id;
        this.shortName = shortName;
        this.color = color;
        this.lastMessage = lastMessage;
        this.mimeType = mimeType;
        this.clientId = clientId;
        this.unreadCount = unreadCount;
    }

    public final long getId() {
        return this.id;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getLastMessage() {
        return this.lastMessage;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final long getClientId() {
        return this.clientId;
    }

    public final int getUnreadCount() {
        return this.unreadCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenderSummary)) {
            return false;
        }
        SenderSummary o = (SenderSummary) other;
        // All seven fields must match, unreadCount included, so the same sender read before and
        // after one of its notifications is read compares unequal.
        return this.id == o.id && Intrinsics.areEqual(this.shortName, o.shortName) && Intrinsics.areEqual(this.color, o.color)
                && Intrinsics.areEqual(this.lastMessage, o.lastMessage) && Intrinsics.areEqual(this.mimeType, o.mimeType)
                && this.clientId == o.clientId && this.unreadCount == o.unreadCount;
    }

    @Override
    public int hashCode() {
        // The strings are hashed directly because the constructor rejects null; the fields go in
        // the same order as in equals, so equal summaries hash equally.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.shortName.hashCode();
        result = result * 31 + this.color.hashCode();
        result = result * 31 + this.lastMessage.hashCode();
        result = result * 31 + this.mimeType.hashCode();
        result = result * 31 + Long.hashCode(this.clientId);
        return result * 31 + Integer.hashCode(this.unreadCount);
    }

    @Override
    public String toString() {
        return "SenderSummary(id=" + this.id + ", shortName=" + this.shortName + ", color=" + this.color + ", lastMessage=" + this.lastMessage
                + ", mimeType=" + this.mimeType + ", clientId=" + this.clientId + ", unreadCount=" + this.unreadCount + ")";
    }
}
