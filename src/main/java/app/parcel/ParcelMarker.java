/*
 * Parcelable DeepLinkParams with no instance fields whose parcel form is a single int 1. CREATOR
 * reads that int back and returns a new instance, so every round trip yields an equivalent object.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import db.DeepLinkParams;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelMarker implements DeepLinkParams {
    public static final Parcelable.Creator<ParcelMarker> CREATOR = new ParcelMarkerCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(1);
    }

    public static final class ParcelMarkerCreator implements Parcelable.Creator<ParcelMarker> {
        @Override
        public final ParcelMarker createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read and discarded only to move the parcel past what writeToParcel wrote.
            parcel.readInt();
            return new ParcelMarker();
        }

        @Override
        public final ParcelMarker[] newArray(int size) {
            return new ParcelMarker[size];
        }
    }
}
