/*
 * Holds a section title for the payment schedule list; the title alone decides the row's key, its
 * content and its equality.
 */
package app.credit.model;

import items.ListItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * A section title row of the credit payment schedule (the payments still due, the payments
 * made).
 */
public final class ScheduleHeaderItem implements ListItem {
    private final String title;

    public ScheduleHeaderItem(String title) {
        // A null title is rejected here, so equals and hashCode can use it without a null check.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public Object id() {
        // Prefixed with header: and built from the title, so two headers with the same text share
        // one key.
        return "header:" + this.title;
    }

    @Override
    public Object content() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ScheduleHeaderItem && this.title.equals(((ScheduleHeaderItem) other).title));
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "ScheduleHeaderItem(title=" + this.title + ")";
    }
}
