/*
 * Starts the letter screen as an answer to an existing letter; DocParam keeps and parcels the id,
 * and CREATOR rebuilds it from a Parcel.
 */
package mail.doc;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answer to the letter docId.
 */
public final class ReplyDocParam extends DocParam {
    public static final Parcelable.Creator<ReplyDocParam> CREATOR = new Creator();

    public ReplyDocParam(String docId) {
        super(docId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another ReplyDocParam with the same id; copy and edit params with that id
        // differ, even though DocParam gives them the same id-only hash.
        return (other instanceof ReplyDocParam) && Intrinsics.areEqual(this.docId, ((ReplyDocParam) other).docId);
    }

    @Override
    public String toString() {
        return "ReplyDocParam(docId=" + this.docId + ")";
    }

    public static final class Creator implements Parcelable.Creator<ReplyDocParam> {
        @Override
        public final ReplyDocParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the single string DocParam.writeToParcel wrote.
            return new ReplyDocParam(parcel.readString());
        }

        @Override
        public final ReplyDocParam[] newArray(int size) {
            return new ReplyDocParam[size];
        }
    }
}
