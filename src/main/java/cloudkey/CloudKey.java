package cloudkey;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A cloud signing key the confirm screen activates or deletes. Passed to that screen as the
 * EXTRA_KEY extra; this app reads no field of it.
 */
public final class CloudKey implements Parcelable {
    public static final Parcelable.Creator<CloudKey> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
    }

    public static final class Creator implements Parcelable.Creator<CloudKey> {
        @Override
        public CloudKey createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new CloudKey();
        }

        @Override
        public CloudKey[] newArray(int size) {
            return new CloudKey[size];
        }
    }
}
