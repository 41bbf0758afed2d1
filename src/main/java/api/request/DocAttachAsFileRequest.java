/*
 * Identifies one attachment of one document by a required type string and two numeric ids, with
 * value equality over all three fields.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class DocAttachAsFileRequest {
    private final String type;
    private final long docId;
    private final long attachId;

    /**
     * Only type is null-checked. The two ids are primitives, so zero or negative values are
     * accepted without any check.
     */
    public DocAttachAsFileRequest(String type, long docId, long attachId) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.docId = docId;
        this.attachId = attachId;
    }

    /** The same id as getAttachId. */
    public final long getAttachmentId() {
        return getAttachId();
    }

    public final long getAttachId() {
        return this.attachId;
    }

    public final long getDocId() {
        return this.docId;
    }

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocAttachAsFileRequest)) {
            return false;
        }
        DocAttachAsFileRequest docAttachAsFileRequest = (DocAttachAsFileRequest) obj;
        return Intrinsics.areEqual(this.type, docAttachAsFileRequest.type) && this.docId == docAttachAsFileRequest.docId && this.attachId == docAttachAsFileRequest.attachId;
    }

    /**
     * Combines the three fields with the multiplier 31. Long.hashCode folds each 64-bit id into an
     * int by XOR of its two halves. For docId 5 and attachId 7, with h the hash of type, the
     * result is (h * 31 + 5) * 31 + 7 = 961h + 162.
     */
    public int hashCode() {
        return (((this.type.hashCode() * 31) + Long.hashCode(this.docId)) * 31) + Long.hashCode(this.attachId);
    }

    public String toString() {
        String type = this.type;
        long docId = this.docId;
        long attachId = this.attachId;
        StringBuilder sb = new StringBuilder();
        sb.append("DocAttachAsFileRequest(type=");
        sb.append(type);
        sb.append(", docId=");
        sb.append(docId);
        sb.append(", attachId=");
        sb.append(attachId);
        sb.append(")");
        return sb.toString();
    }

    public static final int $stable = 0;
}
