/*
 * Names one document by type and id for a confirmation lookup. Both parts are required and
 * compared by value.
 */
package api.request;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for a document's confirm case (GET docs/{type}/{docId}/confirmCase): the document's type
 * and id.
 */
public final class ConfirmationStatusRequest {
    private final String docType;
    private final String docId;

    public ConfirmationStatusRequest(String docType, String docId) {
        // Throws on a null type or id before any field is set. This is what lets equals below call
        // docType.equals directly.
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.docType = docType;
        this.docId = docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getDocId() {
        return this.docId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmationStatusRequest)) {
            return false;
        }
        ConfirmationStatusRequest that = (ConfirmationStatusRequest) other;
        // Plain String.equals can never meet a null here, because the constructor ruled nulls out.
        // Both fields must match.
        return this.docType.equals(that.docType) && this.docId.equals(that.docId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.docType, this.docId);
    }

    @Override
    public String toString() {
        return "ConfirmationStatusRequest(docType=" + this.docType + ", docId=" + this.docId + ')';
    }
}
