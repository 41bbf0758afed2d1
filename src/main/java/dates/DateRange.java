/*
 * Holds a span of days whose start and end are each a Date or null for an open side, and carries
 * it across Android parcels. writeToParcel stores each end as one long of epoch milliseconds,
 * start first, with -1 for null, and CREATOR reads the two longs back in that same order. equals
 * and hashCode compare both ends by value, treating two nulls as equal.
 */
package dates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/** A period of days, from start to end inclusive; either end may be open (null). */
public final class DateRange implements Parcelable {
    public static final Parcelable.Creator<DateRange> CREATOR = new Parcelable.Creator<DateRange>() {
        @Override
        public DateRange createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long start = parcel.readLong();
            long end = parcel.readLong();
            // Any negative long read here becomes null, so the -1 that writeToParcel writes for an
            // open end comes back as an open end.
            return new DateRange(start < 0 ? null : new Date(start), end < 0 ? null : new Date(end));
        }

        @Override
        public DateRange[] newArray(int size) {
            return new DateRange[size];
        }
    };

    private final Date start;
    private final Date end;

    public DateRange(Date start, Date end) {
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
        if (!(other instanceof DateRange)) {
            return false;
        }
        DateRange range = (DateRange) other;
        return Intrinsics.areEqual(this.start, range.start) && Intrinsics.areEqual(this.end, range.end);
    }

    @Override
    public int hashCode() {
        // A null end hashes as 0: a range with both ends open hashes to 0, and one with only a
        // start hashes to 31 times the start's hash.
        return (this.start == null ? 0 : this.start.hashCode()) * 31 + (this.end == null ? 0 : this.end.hashCode());
    }

    @Override
    public String toString() {
        return "DateRange(start=" + this.start + ", end=" + this.end + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.start == null ? -1L : this.start.getTime());
        dest.writeLong(this.end == null ? -1L : this.end.getTime());
    }
}
