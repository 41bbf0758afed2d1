/*
 * Holds the settings of a corporate card statement filter (the kind of period, its dates and the
 * output format) as an immutable value passed between screens in a Parcel. writeToParcel and
 * CREATOR must keep the same field order: type, period, then the format's name. equals, hashCode
 * and copy follow Kotlin data class rules, with type as the only nullable field.
 */
package card;

import android.os.Parcel;
import android.os.Parcelable;

import dates.DatePeriod;

import filter.FilterType;

import format.DocumentFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * The filter of a corporate card statement: the chosen kind of period (this month, a custom
 * range ...; null while none is chosen), its dates, and the file format the statement is made in.
 * Passed between screens as a Parcelable.
 */
public final class CardFilter implements Parcelable {
    public static final Parcelable.Creator<CardFilter> CREATOR = new Parcelable.Creator<CardFilter>() {
        @Override
        public CardFilter createFromParcel(Parcel parcel) {
            // Read in the order writeToParcel writes; the class's own loader lets the parcel find
            // the FilterType and DatePeriod classes.
            FilterType type = parcel.readParcelable(CardFilter.class.getClassLoader());
            DatePeriod period = parcel.readParcelable(CardFilter.class.getClassLoader());
            // valueOf needs the exact constant name written by name(); an unknown name throws
            // IllegalArgumentException.
            return new CardFilter(type, period, DocumentFormat.valueOf(parcel.readString()));
        }

        @Override
        public CardFilter[] newArray(int size) {
            return new CardFilter[size];
        }
    };

    private final FilterType type;
    private final DatePeriod period;
    private final DocumentFormat format;

    public CardFilter(FilterType type, DatePeriod period, DocumentFormat format) {
        // type may be null; period and format are required, so a parcel that yields a null period
        // fails here.
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(format, "format");
        this.type = type;
        this.period = period;
        this.format = format;
    }

    public final FilterType getType() {
        return this.type;
    }

    public final DatePeriod getPeriod() {
        return this.period;
    }

    public final DocumentFormat getFormat() {
        return this.format;
    }

    public final CardFilter copy(FilterType type, DatePeriod period, DocumentFormat format) {
        return new CardFilter(type, period, format);
    }

    /** Kotlin's default-argument copy: each set bit of mask keeps this filter's value, in field order. */
    public static CardFilter copy$default(CardFilter filter, FilterType type, DatePeriod period, DocumentFormat format, int mask, Object marker) {
        // E.g. mask 5 (bits 1 and 4) keeps this filter's type and format and takes the new period;
        // mask 0 uses all three arguments.
        if ((mask & 1) != 0) {
            type = filter.type;
        }
        if ((mask & 2) != 0) {
            period = filter.period;
        }
        if ((mask & 4) != 0) {
            format = filter.format;
        }
        return filter.copy(type, period, format);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.type, flags);
        dest.writeParcelable(this.period, flags);
        // The format goes as its name rather than its ordinal, so reordering the constants does
        // not change what is read back.
        dest.writeString(this.format.name());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardFilter)) {
            return false;
        }
        CardFilter that = (CardFilter) other;
        // type is compared null-safely since it may be missing; period and format are never null
        // here, and format is compared by identity.
        return Intrinsics.areEqual(this.type, that.type) && this.period.equals(that.period) && this.format == that.format;
    }

    @Override
    public int hashCode() {
        // A null type contributes 0; e.g. with type null the result is (0 * 31 + period hash) * 31
        // + format hash.
        int result = this.type == null ? 0 : this.type.hashCode();
        result = result * 31 + this.period.hashCode();
        return result * 31 + this.format.hashCode();
    }

    @Override
    public String toString() {
        return "CardFilter(type=" + this.type + ", period=" + this.period + ", format=" + this.format + ")";
    }
}
