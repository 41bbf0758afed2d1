/*
 * Holds a period as two nullable dates and gives it value equality, so two ranges with the same
 * start and end compare equal and hash alike.
 */
package app.document;

import java.util.Date;
import java.util.Objects;

/** A period: its start and end dates, either of which may be open (null). A Kotlin data class. */
public final class ValueRange {
    private final Date start;
    private final Date end;

    public ValueRange(Date start, Date end) {
        this.start = start;
        this.end = end;
    }

    public final Date getStart() {
        return this.start;
    }

    public final Date getEnd() {
        return this.end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueRange)) {
            return false;
        }
        ValueRange that = (ValueRange) other;
        // Objects.equals counts two null dates as equal, so two fully open ranges are equal.
        return Objects.equals(this.start, that.start) && Objects.equals(this.end, that.end);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields and hashes a null date as 0.
        return Objects.hash(this.start, this.end);
    }

    @Override
    public String toString() {
        return "ValueRange(start=" + this.start + ", end=" + this.end + ")";
    }
}
