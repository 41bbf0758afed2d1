/*
 * A Parcelable DeepLinkParams with no state of its own. Writing puts a single constant int into
 * the parcel, and reading consumes that int, ignores it and returns a new instance.
 */
package marker;

import android.os.Parcel;
import android.os.Parcelable;

import db.DeepLinkParams;

public final class MarkerParcelable
implements DeepLinkParams {
    public static final Parcelable.Creator<MarkerParcelable> CREATOR = new Creator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeInt(1);
    }

    public static final class Creator
    implements Parcelable.Creator<MarkerParcelable> {
        @Override
        public final MarkerParcelable createFromParcel(Parcel parcel) {
            // The value is discarded, but reading it keeps the parcel position in step with
            // writeToParcel.
            parcel.readInt();

            return new MarkerParcelable();
        }

        @Override
        public final MarkerParcelable[] newArray(int n) {
            return new MarkerParcelable[n];
        }
    }
}
