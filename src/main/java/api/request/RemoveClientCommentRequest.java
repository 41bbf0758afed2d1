/*
 * Pairs a document id with a comment id. Both are checked non-null at construction, so equals and
 * hashCode call String methods on them directly. The pair is ordered, so swapping the two ids
 * gives a different request.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request to remove a client comment: the document id, then the comment id.
 */
public final class RemoveClientCommentRequest {
    private final String docId;
    private final String commentId;

    public RemoveClientCommentRequest(String docId, String commentId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        this.docId = docId;
        this.commentId = commentId;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getCommentId() {
        return this.commentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoveClientCommentRequest)) return false;
        RemoveClientCommentRequest that = (RemoveClientCommentRequest) other;
        return this.docId.equals(that.docId) && this.commentId.equals(that.commentId);
    }

    @Override
    public int hashCode() {
        // Example: docId "a" (97) and commentId "b" (98) give 97*31+98 = 3105, while the swapped
        // pair gives 98*31+97 = 3135.
        return this.docId.hashCode() * 31 + this.commentId.hashCode();
    }

    @Override
    public String toString() {
        return "RemoveClientCommentRequest(docId=" + this.docId + ", commentId=" + this.commentId + ')';
    }
}
