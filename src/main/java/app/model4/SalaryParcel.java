/*
 * Carries a salary notification's payload through an Android Parcel: a type string, a payment
 * Date, and the period's month and year as strings. writeToParcel flattens the Date to its
 * millisecond time, and createFromParcel turns that back into a Date. The three strings sit around
 * it in a fixed order that both sides must share. The constructor rejects nulls, so equals and
 * hashCode call each field's methods directly.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Payload of a SALARY notification (app.mapper4.NotificationsResponseMapper reads it from the server's
 * payload): the salary payment's type, which the notification shows as its status ("0", "1"), the
 * payment date and the month and year of the period paid.
 */
public final class SalaryParcel extends BaseParcelable {
    public static final Parcelable.Creator<SalaryParcel> CREATOR = new Parcelable.Creator<SalaryParcel>() {
        @Override
        public SalaryParcel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order: a string, a long rebuilt with new Date(long), then two
            // strings. A date of 1000 ms written by writeToParcel comes back as a Date equal to
            // the original, since Date.equals compares getTime.
            return new SalaryParcel(parcel.readString(), new Date(parcel.readLong()), parcel.readString(), parcel.readString());
        }

        @Override
        public SalaryParcel[] newArray(int size) {
            return new SalaryParcel[size];
        }
    };
    private final String status;
    /**
     * A mutable Date kept by reference: the constructor stores the caller's object and getDate
     * returns it. Changing its time therefore changes what equals, hashCode and a later
     * writeToParcel see.
     */
    private final Date date;
    private final String periodMonth;
    private final String periodYear;

    public SalaryParcel(String status, Date date, String periodMonth, String periodYear) {
        super(null);
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(periodMonth, "periodMonth");
        Intrinsics.checkNotNullParameter(periodYear, "periodYear");
        this.status = status;
        this.date = date;
        this.periodMonth = periodMonth;
        this.periodYear = periodYear;
    }

    /** The salary payment's type as the server sends it. */
    public final String getStatus() {
        return this.status;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getPeriodMonth() {
        return this.periodMonth;
    }

    public final String getPeriodYear() {
        return this.periodYear;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors or other special objects.
        return 0;
    }

    /** Status, the date in milliseconds, month, year: the order createFromParcel reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.status);
        dest.writeLong(this.date.getTime());
        dest.writeString(this.periodMonth);
        dest.writeString(this.periodYear);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SalaryParcel)) return false;
        SalaryParcel that = (SalaryParcel) other;
        return this.status.equals(that.status) && this.date.equals(that.date) && this.periodMonth.equals(that.periodMonth)
                && this.periodYear.equals(that.periodYear);
    }

    @Override
    public int hashCode() {
        // Objects.hash uses Date.hashCode, which is derived from the millisecond time, so it
        // agrees with equals on the date.
        return Objects.hash(this.status, this.date, this.periodMonth, this.periodYear);
    }

    @Override
    public String toString() {
        return "SalaryParcel(status=" + this.status + ", date=" + this.date + ", periodMonth=" + this.periodMonth
                + ", periodYear=" + this.periodYear + ')';
    }
}
