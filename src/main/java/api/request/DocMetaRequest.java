/*
 * Wraps one doc id, which may be null, as a value compared and hashed by that id alone.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the meta data of a document type (GET docs/{type}/meta).
 */
public final class DocMetaRequest {
    private final String docId;

    public DocMetaRequest(String docId) {
        this.docId = docId;
    }

    public final String getDocId() {
        return this.docId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocMetaRequest)) {
            return false;
        }
        DocMetaRequest that = (DocMetaRequest) other;
        return Intrinsics.areEqual(this.docId, that.docId);
    }

    @Override
    public int hashCode() {
        // Objects.hash on a single value gives 31 plus that value's hash, so a null docId hashes
        // to 31 and cannot throw.
        return Objects.hash(docId);
    }

    @Override
    public String toString() {
        return "DocMetaRequest(docId=" + this.docId + ')';
    }
}
