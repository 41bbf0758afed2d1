package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Payload of an SBP_INVOICE notification (app.mapper4.NotificationsResponseMapper reads it from the
 * server's payload): the invoice document's status code and the text the server sends with it in
 * the payload's amount field, which a rejected invoice's message shows as the reason.
 */
public final class SbpInvoiceParcel extends BaseParcelable {
    public static final Parcelable.Creator<SbpInvoiceParcel> CREATOR = new Parcelable.Creator<SbpInvoiceParcel>() {
        @Override
        public SbpInvoiceParcel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SbpInvoiceParcel(parcel.readInt(), parcel.readString());
        }

        @Override
        public SbpInvoiceParcel[] newArray(int size) {
            return new SbpInvoiceParcel[size];
        }
    };
    private final int status;
    private final String reason;

    public SbpInvoiceParcel(int status, String reason) {
        super(null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.status = status;
        this.reason = reason;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Status, then the reason: the order createFromParcel reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.status);
        dest.writeString(this.reason);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SbpInvoiceParcel)) return false;
        SbpInvoiceParcel that = (SbpInvoiceParcel) other;
        return this.status == that.status && this.reason.equals(that.reason);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.status, this.reason);
    }

    @Override
    public String toString() {
        return "SbpInvoiceParcel(status=" + this.status + ", reason=" + this.reason + ')';
    }
}
