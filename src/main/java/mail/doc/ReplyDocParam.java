package mail.doc;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answer to the letter docId.
 */
public final class ReplyDocParam extends DocParam {
    public static final Parcelable.Creator<ReplyDocParam> CREATOR = new Creator();

    private final String docId;

    public ReplyDocParam(String docId) {
        super(null);
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.docId = docId;
    }

    @Override
    public String getDocId() {
        return this.docId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ReplyDocParam) && Intrinsics.areEqual(this.docId, ((ReplyDocParam) other).docId);
    }

    @Override
    public int hashCode() {
        return this.docId.hashCode();
    }

    @Override
    public String toString() {
        return "ReplyDocParam(docId=" + this.docId + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.docId);
    }

    public static final class Creator implements Parcelable.Creator<ReplyDocParam> {
        @Override
        public final ReplyDocParam createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ReplyDocParam(parcel.readString());
        }

        @Override
        public final ReplyDocParam[] newArray(int size) {
            return new ReplyDocParam[size];
        }
    }
}
