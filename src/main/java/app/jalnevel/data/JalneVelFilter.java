package app.jalnevel.data;

import android.os.Parcel;
import android.os.Parcelable;

import dates.DatePeriod;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import taxstatus.TaxPaymentStatus;

/**
 * The filter of one tax calendar tab: the tab and the period of the tasks shown (open ends are
 * null). A Kotlin data class; parcelable, so the period filter panel keeps it in its arguments.
 */
public final class JalneVelFilter implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<JalneVelFilter> CREATOR = new Parcelable.Creator<JalneVelFilter>() {
        @Override
        public JalneVelFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            TaxPaymentStatus tab = TaxPaymentStatus.valueOf(parcel.readString());
            DatePeriod period = parcel.readParcelable(DatePeriod.class.getClassLoader());
            return new JalneVelFilter(tab, period);
        }

        @Override
        public JalneVelFilter[] newArray(int size) {
            return new JalneVelFilter[size];
        }
    };

    private final TaxPaymentStatus tab;
    private final DatePeriod period;

    public JalneVelFilter(TaxPaymentStatus tab, DatePeriod period) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(period, "period");
        this.tab = tab;
        this.period = period;
    }

    public final TaxPaymentStatus getTab() {
        return this.tab;
    }

    public final DatePeriod getPeriod() {
        return this.period;
    }

    public final JalneVelFilter copy(TaxPaymentStatus tab, DatePeriod period) {
        return new JalneVelFilter(tab, period);
    }

    /** copy with Kotlin's default-argument mask: bit 1 keeps the tab, bit 2 keeps the period. */
    public static JalneVelFilter copy$default(JalneVelFilter filter, TaxPaymentStatus tab, DatePeriod period, int mask, Object marker) {
        return filter.copy((mask & 1) != 0 ? filter.tab : tab, (mask & 2) != 0 ? filter.period : period);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JalneVelFilter)) {
            return false;
        }
        JalneVelFilter that = (JalneVelFilter) other;
        return this.tab == that.tab && Intrinsics.areEqual(this.period, that.period);
    }

    @Override
    public int hashCode() {
        return this.tab.hashCode() * 31 + this.period.hashCode();
    }

    @Override
    public String toString() {
        return "JalneVelFilter(tab=" + this.tab + ", period=" + this.period + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.tab.name());
        dest.writeParcelable(this.period, flags);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The filter a tab starts with: the tab and an open period (all of its tasks). */
        public final JalneVelFilter create(TaxPaymentStatus tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            return new JalneVelFilter(tab, new DatePeriod(null, null));
        }
    }
}
