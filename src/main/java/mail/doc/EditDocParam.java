/*
 * Starts the letter screen to edit a saved letter; DocParam holds the id and writes it to a
 * Parcel, and the nested Creator found through CREATOR reads it back.
 */
package mail.doc;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Edits the saved letter docId.
 */
public final class EditDocParam extends DocParam {
    public static final Parcelable.Creator<EditDocParam> CREATOR = new Creator();

    public EditDocParam(String docId) {
        super(docId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class check keeps an edit param distinct from copy and reply params that hold the
        // same id.
        return (other instanceof EditDocParam) && Intrinsics.areEqual(this.docId, ((EditDocParam) other).docId);
    }

    @Override
    public String toString() {
        return "EditDocParam(docId=" + this.docId + ")";
    }

    public static final class Creator implements Parcelable.Creator<EditDocParam> {
        @Override
        public final EditDocParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The parcel holds just the id string, as DocParam.writeToParcel wrote it.
            return new EditDocParam(parcel.readString());
        }

        @Override
        public final EditDocParam[] newArray(int size) {
            return new EditDocParam[size];
        }
    }
}
