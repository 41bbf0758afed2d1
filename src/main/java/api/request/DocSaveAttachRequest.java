/*
 * Value object for attaching multipart parts to a document, keyed by a type string and a numeric
 * document id. Equality, hashing and toString cover all three fields, so two requests holding
 * equal part lists compare equal.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocSaveAttachRequest {
    public static final int $stable = 8;
    private final String type;
    private final long docId;
    private final List<okhttp3.MultipartBody.Part> body;

    /**
     * type and body must be non-null; docId is a primitive and may be any long, including zero.
     */
    public DocSaveAttachRequest(String type, long docId, List<okhttp3.MultipartBody.Part> body) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(body, "body");
        this.type = type;
        this.docId = docId;
        this.body = body;
    }

    public final List<okhttp3.MultipartBody.Part> getBody() {
        return this.body;
    }

    public final long getDocId() {
        return this.docId;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DocSaveAttachRequest)) {
            return false;
        }
        DocSaveAttachRequest docSaveAttachRequest = (DocSaveAttachRequest)object;
        if (!Intrinsics.areEqual(this.type, docSaveAttachRequest.type)) {
            return false;
        }
        if (this.docId != docSaveAttachRequest.docId) {
            return false;
        }
        // List equality compares the parts pairwise in order, using each part's own equals.
        if (!Intrinsics.areEqual(this.body, docSaveAttachRequest.body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiply-by-31 scheme; type and body are never null, so no
        // null branch is needed.
        return (this.type.hashCode() * 31 + Long.hashCode(this.docId)) * 31 + this.body.hashCode();
    }

    @Override
    public String toString() {
        return "DocSaveAttachRequest(type=" + this.type + ", docId=" + this.docId + ", body=" + this.body + ")";
    }
}
