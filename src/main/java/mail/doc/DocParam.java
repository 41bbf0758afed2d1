package mail.doc;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the letter screen starts from: a new letter (no DocParam), or the letter with docId to edit
 * (EditDocParam), to copy (CopyDocParam) or to answer (ReplyDocParam).
 */
public abstract class DocParam implements Parcelable {

    private DocParam() {
    }

    public /* synthetic */ DocParam(DefaultConstructorMarker marker) {
        this();
    }

    /** Id of the letter the screen starts from. */
    public abstract String getDocId();
}
