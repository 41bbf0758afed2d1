package app.notification;

import kotlin.jvm.internal.Intrinsics;

/**
 * A VSK notification sender as the screen a notification opens shows it: the sender's id, its
 * title (the sender's short name) and description (the sender's colour, as the sender's
 * notification list takes it).
 */
public final class NotificationItem {
    private final long id;
    private final String title;
    private final String description;

    public NotificationItem(long id, String title, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof NotificationItem && this.id == ((NotificationItem) other).id
                && this.title.equals(((NotificationItem) other).title) && this.description.equals(((NotificationItem) other).description);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.id) * 31 + this.title.hashCode()) * 31 + this.description.hashCode();
    }

    @Override
    public String toString() {
        return "NotificationItem(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ')';
    }
}
