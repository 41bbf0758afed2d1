/*
 * Sets a comment on one document identified by a type and an id; all three strings are required,
 * and equality, hashing and toString cover all of them.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class SetClientCommentRequest {
    public static final int $stable = 0;
    private final String docType;
    private final String docId;
    private final String comment;

    public SetClientCommentRequest(String docType, String docId, String comment) {
        // Checks run in parameter order, so when several arguments are null the exception names
        // docType first.
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.docType = docType;
        this.docId = docId;
        this.comment = comment;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetClientCommentRequest)) {
            return false;
        }
        SetClientCommentRequest setClientCommentRequest = (SetClientCommentRequest)object;
        if (!Intrinsics.areEqual(this.docType, setClientCommentRequest.docType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docId, setClientCommentRequest.docId)) {
            return false;
        }
        // Comments are compared exactly, so text differing only in case or whitespace makes a
        // different request.
        if (!Intrinsics.areEqual(this.comment, setClientCommentRequest.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example with "a", "b", "c": (97 * 31 + 98) * 31 + 99 = 3105 * 31 + 99 = 96354.
        return (this.docType.hashCode() * 31 + this.docId.hashCode()) * 31 + this.comment.hashCode();
    }

    @Override
    public String toString() {
        return "SetClientCommentRequest(docType=" + this.docType + ", docId=" + this.docId + ", comment=" + this.comment + ")";
    }
}
