/*
 * Starts the letter screen as a copy of an existing letter; DocParam stores and parcels the id,
 * and the nested Creator rebuilds it through CREATOR.
 */
package mail.doc;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copy of the letter docId.
 */
public final class CopyDocParam extends DocParam {
    public static final Parcelable.Creator<CopyDocParam> CREATOR = new Creator();

    public CopyDocParam(String docId) {
        super(docId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Matches only another CopyDocParam, so an edit or reply param with the same id is not
        // equal, though DocParam gives them the same hash.
        return (other instanceof CopyDocParam) && Intrinsics.areEqual(this.docId, ((CopyDocParam) other).docId);
    }

    @Override
    public String toString() {
        return "CopyDocParam(docId=" + this.docId + ")";
    }

    public static final class Creator implements Parcelable.Creator<CopyDocParam> {
        @Override
        public final CopyDocParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the one string DocParam.writeToParcel wrote.
            return new CopyDocParam(parcel.readString());
        }

        @Override
        public final CopyDocParam[] newArray(int size) {
            return new CopyDocParam[size];
        }
    }
}
