/*
 * Immutable Parcelable deep-link parameters holding one non-null id. Equality and hash go by that
 * id alone, so two instances for the same QR code match. writeToParcel and
 * Creator.createFromParcel must keep the single string field in step.
 */
package sbp;

import android.os.Parcel;
import android.os.Parcelable;

import db.DeepLinkParams;

import kotlin.jvm.internal.Intrinsics;

/** The deep link to a B2B transfer by SBP: the id of the QR code (payment link) it pays. */
public final class B2bTransferParams implements DeepLinkParams {
    public static final Parcelable.Creator<B2bTransferParams> CREATOR = new Creator();

    private final String id;

    public B2bTransferParams(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(this.id);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof B2bTransferParams && this.id.equals(((B2bTransferParams) other).id));
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "B2bTransferParams(id=" + this.id + ')';
    }

    public static final class Creator implements Parcelable.Creator<B2bTransferParams> {
        @Override
        public B2bTransferParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString returns null if a null string was written; the constructor's check then
            // throws, so only parcels whose id was non-null read back.
            return new B2bTransferParams(parcel.readString());
        }

        @Override
        public B2bTransferParams[] newArray(int size) {
            return new B2bTransferParams[size];
        }
    }
}
