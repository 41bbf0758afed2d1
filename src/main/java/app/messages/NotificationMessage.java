/*
 * Holds one notification as an immutable value. All four fields together define equality and the
 * hash, so two messages with the same id but a different title, text or time are different values.
 */
package app.messages;

import kotlin.jvm.internal.Intrinsics;

/** A notification message: its id, title and text, and when it was sent (milliseconds since the epoch). */
public final class NotificationMessage {
    private final String id;
    private final String title;
    private final String text;
    private final long time;

    /**
     * The id, title and text must be non-null, while time accepts any long, including zero or
     * negative values.
     */
    public NotificationMessage(String id, String title, String text, long time) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.title = title;
        this.text = text;
        this.time = time;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }

    public final long getTime() {
        return this.time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationMessage)) return false;
        NotificationMessage that = (NotificationMessage) other;
        // The text is compared by content, so a copy of the same message fetched twice compares
        // equal.
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.text, that.text) && this.time == that.time;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = (result * 31) + this.title.hashCode();
        result = (result * 31) + this.text.hashCode();
        // Long.hashCode folds the upper and lower 32 bits of time together; a time of 0 adds
        // nothing beyond the final multiplication by 31.
        return (result * 31) + Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        return "NotificationMessage(id=" + this.id + ", title=" + this.title + ", text=" + this.text + ", time=" + this.time + ")";
    }
}
