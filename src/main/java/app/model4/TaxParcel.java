/*
 * Packs a tax notification's title, message and date into an Android Parcel and reads them back.
 * writeToParcel writes two strings and then the date as epoch milliseconds. CREATOR reads them in
 * that same order and turns the number back into a Date. All three fields are required, so equals
 * and hashCode use them directly.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Payload of a TAX notification (app.mapper4.NotificationsResponseMapper reads it from the server's
 * payload): the tax event's title, its description (the message shown) and the event's date.
 */
public final class TaxParcel extends BaseParcelable {
    public static final Parcelable.Creator<TaxParcel> CREATOR = new Parcelable.Creator<TaxParcel>() {
        @Override
        public TaxParcel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the title, the message and then the millisecond count. A null string from the
            // parcel fails the constructor's checks. The rebuilt Date equals the written one,
            // because Date equality compares milliseconds.
            return new TaxParcel(parcel.readString(), parcel.readString(), new Date(parcel.readLong()));
        }

        @Override
        public TaxParcel[] newArray(int size) {
            return new TaxParcel[size];
        }
    };
    private final String title;
    private final String message;
    private final Date date;

    public TaxParcel(String title, String message, Date date) {
        super(null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(date, "date");
        this.title = title;
        this.message = message;
        this.date = date;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Date getDate() {
        return this.date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Title, message, then the date in milliseconds: the order createFromParcel reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeLong(this.date.getTime());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaxParcel)) return false;
        TaxParcel that = (TaxParcel) other;
        return this.title.equals(that.title) && this.message.equals(that.message) && this.date.equals(that.date);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts from 1 and folds title, message and date with a multiply by 31. Its
        // result therefore differs from a chain that starts at the first field's hash.
        return Objects.hash(this.title, this.message, this.date);
    }

    @Override
    public String toString() {
        return "TaxParcel(title=" + this.title + ", message=" + this.message + ", date=" + this.date + ')';
    }
}
