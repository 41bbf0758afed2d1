/*
 * Holds a document type, a document id and a mark flag. getDocType and getMark return the same
 * values as getType and isMark, so either pair of names works. There is no equals or hashCode, so
 * instances compare by identity.
 */
package api.request;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentMarkRequest {
    public static final int $stable = 0;
    private final String docId;
    private final boolean isMark;
    private final String type;

    public DocumentMarkRequest(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(str2, "docId");
        this.type = str;
        this.docId = str2;
        this.isMark = z;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return getType();
    }

    public final boolean getMark() {
        return isMark();
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isMark() {
        return this.isMark;
    }
}
