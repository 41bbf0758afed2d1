/*
 * Pairs a document type with a document id as a value with final fields; both parts take part in
 * equality and in the hash.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes the client comment of a saved document (type, docId); DocSaveUseCase sends it when the
 * document is saved without a comment.
 */
public final class DocumentLinkRequest {
    private final String type;
    private final String docId;

    public DocumentLinkRequest(String type, String docId) {
        // Both checks run before any field is set, so an instance never holds a null type or
        // docId.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.type = type;
        this.docId = docId;
    }

    public final String getType() {
        return this.type;
    }

    public final String getDocId() {
        return this.docId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentLinkRequest)) {
            return false;
        }
        DocumentLinkRequest that = (DocumentLinkRequest) other;
        return Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.docId, that.docId);
    }

    @Override
    public int hashCode() {
        // Needs no null checks because the constructor rejects nulls; since type is multiplied by
        // 31, swapping type and docId generally gives a different hash.
        return this.type.hashCode() * 31 + this.docId.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentLinkRequest(type=" + this.type + ", docId=" + this.docId + ')';
    }
}
