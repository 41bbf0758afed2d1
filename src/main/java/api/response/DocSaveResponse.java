package api.response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Answer to saving a new document: the id the server gave it (empty when the server sent no
 * text).
 */
public final class DocSaveResponse {
    private final String docId;

    public DocSaveResponse(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.docId = docId;
    }

    public final String getDocId() {
        return this.docId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DocSaveResponse && this.docId.equals(((DocSaveResponse) other).docId));
    }

    @Override
    public int hashCode() {
        return this.docId.hashCode();
    }

    @Override
    public String toString() {
        return "DocSaveResponse(docId=" + this.docId + ')';
    }
}
