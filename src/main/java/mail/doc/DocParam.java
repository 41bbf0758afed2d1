package mail.doc;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the letter screen starts from: a new letter (no DocParam), or the letter with docId to edit
 * (EditDocParam), to copy (CopyDocParam) or to answer (ReplyDocParam).
 */
public abstract class DocParam implements Parcelable {

    protected final String docId;

    DocParam(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.docId = docId;
    }

    /** Id of the letter the screen starts from. */
    public String getDocId() {
        return this.docId;
    }

    @Override
    public int hashCode() {
        return this.docId.hashCode();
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
}
