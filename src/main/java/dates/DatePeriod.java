/*
 * Immutable holder of two nullable dates used as a period. The accessor pairs start/from/startDate
 * and end/to/endDate return the same two fields. Writing to and reading from a parcel must keep
 * the same order: start first, then end.
 */
package dates;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * A period of dates picked in a filter: start and end, each of which may be open (null).
 * Kotlin data class: equality, hash and text over both dates; parcelable.
 */
public final class DatePeriod implements Parcelable {
    /**
     * Parcelable requires this static field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<DatePeriod> CREATOR = new Creator();

    private final Date start;
    private final Date end;

    public DatePeriod(Date start, Date end) {
        this.start = start;
        this.end = end;
    }

    public final Date getStart() {
        return this.start;
    }

    public final Date getEnd() {
        return this.end;
    }

    /** Same as getStart. */
    public final Date getFrom() {
        return this.start;
    }

    /** Same as getEnd. */
    public final Date getTo() {
        return this.end;
    }

    /** Same as getStart. */
    public final Date getStartDate() {
        return this.start;
    }

    /** Same as getEnd. */
    public final Date getEndDate() {
        return this.end;
    }

    public final Date component1() {
        return this.start;
    }

    public final Date component2() {
        return this.end;
    }

    public final DatePeriod copy(Date start, Date end) {
        return new DatePeriod(start, end);
    }

    /** copy with defaults: bit 1 of mask keeps start, bit 2 keeps end. */
    public static /* synthetic */ DatePeriod copy$default(DatePeriod datePeriod, Date start, Date end, int mask, Object marker) {
        // With mask 3 both old dates are kept, so copy$default(p, null, null, 3, null) equals p;
        // with mask 1 and end d the result is (p's start, d).
        if ((mask & 1) != 0) {
            start = datePeriod.start;
        }
        if ((mask & 2) != 0) {
            end = datePeriod.end;
        }
        return datePeriod.copy(start, end);
    }

    @Override
    public String toString() {
        return "DatePeriod(start=" + this.start + ", end=" + this.end + ')';
    }

    @Override
    public int hashCode() {
        // A null date contributes 0, so two fully open periods share hash 0.
        return ((this.start == null ? 0 : this.start.hashCode()) * 31) + (this.end == null ? 0 : this.end.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatePeriod)) {
            return false;
        }
        DatePeriod that = (DatePeriod) other;
        // areEqual compares nulls safely, so two periods with a null end are equal when their
        // starts are equal.
        return Intrinsics.areEqual(this.start, that.start) && Intrinsics.areEqual(this.end, that.end);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeSerializable also accepts null, which keeps open ends. The order here, start then
        // end, must match the reads in createFromParcel.
        dest.writeSerializable(this.start);
        dest.writeSerializable(this.end);
    }

    public static final class Creator implements Parcelable.Creator<DatePeriod> {
        @Override
        public DatePeriod createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first read becomes start, matching
            // writeToParcel.
            return new DatePeriod((Date) parcel.readSerializable(), (Date) parcel.readSerializable());
        }

        @Override
        public DatePeriod[] newArray(int size) {
            // Used by the platform to size arrays of parcelled periods.
            return new DatePeriod[size];
        }
    }
}
