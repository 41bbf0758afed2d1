/*
 * Carries one flag, confirmErrorVisible, as an immutable value that Android can pass through a
 * Parcel. writeToParcel stores the flag as an int, and the nested ParamsCreator rebuilds an equal
 * instance from that int. equals, hashCode and toString all go by the flag alone.
 */
package document.addparams;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentViewAddParams implements Parcelable {

    /**
     * Android looks up this public static CREATOR field to unmarshal the class, so it must keep
     * this name.
     */
    public static final Parcelable.Creator<DocumentViewAddParams> CREATOR = new ParamsCreator();

    private final boolean confirmErrorVisible;

    public DocumentViewAddParams(boolean confirmErrorVisible) {
        this.confirmErrorVisible = confirmErrorVisible;
    }

    public final boolean getConfirmErrorVisible() {
        return this.confirmErrorVisible;
    }

    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocumentViewAddParams)) return false;

        // сравнение полей через Intrinsics
        return Intrinsics.areEqual(this.confirmErrorVisible,
                ((DocumentViewAddParams) other).confirmErrorVisible);
    }

    public int hashCode() {
        return Boolean.hashCode(this.confirmErrorVisible);
    }

    public String toString() {
        return "DocumentViewAddParams(confirmErrorVisible=" + this.confirmErrorVisible + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes 1 for true and 0 for false; createFromParcel reads the same single int back and
        // treats any nonzero value as true.
        dest.writeInt(confirmErrorVisible ? 1 : 0);
    }

    public static final class ParamsCreator implements Parcelable.Creator<DocumentViewAddParams> {
        public final DocumentViewAddParams createFromParcel(Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DocumentViewAddParams(parcel.readInt() != 0);
        }

        public final DocumentViewAddParams[] newArray(int size) {
            return new DocumentViewAddParams[size];
        }
    }
}
