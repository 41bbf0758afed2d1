/*
 * Names a document by id and type, with the new status for it. All three parts take part in
 * equality, so the same status for another document type is a different request.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Changes the status of one document (POST docs/{type}/{docId}/status).
 */
public final class ChangeDocStatusRequest {
    private final String docId;
    private final String docType;
    private final DocStatusRequest status;

    /**
     * None of the arguments is checked for null. Any of them may be null, and equals still works
     * through Intrinsics.areEqual.
     */
    public ChangeDocStatusRequest(String docId, String docType, DocStatusRequest status) {
        this.docId = docId;
        this.docType = docType;
        this.status = status;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final DocStatusRequest getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeDocStatusRequest)) {
            return false;
        }
        ChangeDocStatusRequest that = (ChangeDocStatusRequest) other;
        return Intrinsics.areEqual(this.docId, that.docId)
                && Intrinsics.areEqual(this.docType, that.docType)
                && Intrinsics.areEqual(this.status, that.status);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, in constructor order, so equal
        // requests always hash alike.
        return Objects.hash(docId, docType, status);
    }

    @Override
    public String toString() {
        return "ChangeDocStatusRequest(docId=" + this.docId + ", docType=" + this.docType + ", status=" + this.status + ')';
    }
}
