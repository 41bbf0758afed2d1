/*
 * A list item for a day header, identified and compared by its Date.
 */
package delegates;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/** The header row over the events of one day in the events feed. */
public final class DateHeaderItem implements items.ListItem {
    private final Date date;

    public DateHeaderItem(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    public final Date getDate() {
        return this.date;
    }

    @Override
    public Object id() {
        // The id is a fixed prefix followed by the date's epoch milliseconds: a date at 1000 ms
        // gives DATE_1000, and headers with equal dates share one id.
        return "DATE_" + this.date.getTime();
    }

    @Override
    public Object content() {
        return this.date;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DateHeaderItem && this.date.equals(((DateHeaderItem) other).date));
    }

    @Override
    public int hashCode() {
        return this.date.hashCode();
    }
}
