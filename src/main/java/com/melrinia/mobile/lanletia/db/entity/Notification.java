/*
 * Holds one notification as an immutable value: ids, sender name and colour, text, MIME type, a
 * timestamp and a read flag, all fixed at construction. The constructor rejects a null color, text
 * or mimeType but lets shortName be null. equals, hashCode and toString all cover the same eight
 * fields, so instances with equal fields compare equal and hash alike. isImage derives its answer
 * from the MIME type alone.
 */
package com.melrinia.mobile.lanletia.db.entity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A VSK notification as the notification screen lists it: the stored notification
 * (app.notifications.model.SenderNotification) with the name and colour of its sender
 * (app.notifications.model.SenderSummary).
 */
public final class Notification {
    private final long id;
    private final long senderId;
    private final String shortName;
    private final String color;
    private final String text;
    private final String mimeType;
    private final long date;
    private final boolean read;

    public Notification(long id, long senderId, String shortName, String color, String text, String mimeType, long date, boolean read) {
        // Only these three are checked, and a null among them throws before any field is set.
        // shortName may be null; the long and boolean fields cannot be.
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.id = id;
        this.senderId = senderId;
        this.shortName = shortName;
        this.color = color;
        this.text = text;
        this.mimeType = mimeType;
        this.date = date;
        this.read = read;
    }

    public final long getId() {
        return this.id;
    }

    public final long getSenderId() {
        return this.senderId;
    }

    /** The sender's short name; null when the sender is not stored. */
    public final String getShortName() {
        return this.shortName;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getText() {
        return this.text;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    /** When it came, in epoch milliseconds. */
    public final long getDate() {
        return this.date;
    }

    public final boolean isRead() {
        return this.read;
    }

    /** An image notification: its text is the image's address. */
    public final boolean isImage() {
        // Case-sensitive prefix test: "image/png" gives true, while "text/plain" and "Image/PNG"
        // give false.
        return this.mimeType.startsWith("image/");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Notification)) return false;
        Notification that = (Notification) other;
        // shortName goes through Objects.equals because it may be null. The other strings are
        // non-null by the constructor checks, so calling equals on them cannot throw.
        return this.id == that.id && this.senderId == that.senderId && Objects.equals(this.shortName, that.shortName)
                && this.color.equals(that.color) && this.text.equals(that.text) && this.mimeType.equals(that.mimeType)
                && this.date == that.date && this.read == that.read;
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, which keeps equal instances hashing alike.
        return Objects.hash(this.id, this.senderId, this.shortName, this.color, this.text, this.mimeType, this.date, this.read);
    }

    @Override
    public String toString() {
        return "Notification(id=" + this.id + ", senderId=" + this.senderId + ", shortName=" + this.shortName + ", color=" + this.color
                + ", text=" + this.text + ", mimeType=" + this.mimeType + ", date=" + this.date + ", read=" + this.read + ')';
    }
}
