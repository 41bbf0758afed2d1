package app.keys.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a non-null keyId with the id of the employee the key belongs to (held in the timestamp
 * slot), and can be passed through a Parcel.
 */
public final class KeyTimestamp implements Parcelable {
    public static final Parcelable.Creator<KeyTimestamp> CREATOR = new KeyTimestampCreator();
    private final String keyId;
    private final long timestamp;

    public KeyTimestamp(String keyId2, long timestamp2) {
        Intrinsics.checkNotNullParameter(keyId2, "keyId");
        this.keyId = keyId2;
        this.timestamp = timestamp2;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /** The id of the employee the key belongs to (what the timestamp slot carries). */
    public final long getEmployeeId() {
        return this.timestamp;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (keyId, then timestamp) must match createFromParcel. flags is ignored.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.keyId);
        parcel.writeLong(this.timestamp);
    }

    public static final class KeyTimestampCreator implements Parcelable.Creator<KeyTimestamp> {
        @Override // android.os.Parcelable.Creator
        public KeyTimestamp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null keyId read from the parcel fails the constructor's null check.
            return new KeyTimestamp(parcel.readString(), parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public KeyTimestamp[] newArray(int size) {
            return new KeyTimestamp[size];
        }
    }
}
