/*
 * Immutable flag recording whether one document, identified by a type and an id string, has been
 * read.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentReadState {
    public static final int $stable = 0;
    private final String type;
    private final String docId;
    private final boolean isRead;

    public DocumentReadState(String type, String docId, boolean isRead) {
        // Both identifier strings are required and throw when null; isRead is a primitive and
        // cannot be null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(docId, "docId");
        this.type = type;
        this.docId = docId;
        this.isRead = isRead;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isRead() {
        return this.isRead;
    }
}
