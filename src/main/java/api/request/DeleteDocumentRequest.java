/*
 * Names one document to delete by its type and id, both required non-null strings, and exposes
 * them through plain getters. It has no body object and no equality of its own.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDocumentRequest {
    private final String type;
    private final String docId;

    public DeleteDocumentRequest(String type, String docId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.type = type;
        this.docId = docId;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getType() {
        return this.type;
    }

    public static final int $stable = 0;
}
