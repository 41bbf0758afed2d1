/*
 * Sets a comment on a contractor given by numeric id; the comment must be non-null and takes part
 * in value equality together with the id.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

public final class SetContractorCommentRequest {
    public static final int $stable = 0;
    private final long contractorId;
    private final String comment;

    public SetContractorCommentRequest(long contractorId, String comment) {
        // Only the comment is checked; contractorId is a primitive long and accepts any value.
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.contractorId = contractorId;
        this.comment = comment;
    }

    public final String getComment() {
        return this.comment;
    }

    public final long getContractorId() {
        return this.contractorId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetContractorCommentRequest)) {
            return false;
        }
        SetContractorCommentRequest setContractorCommentRequest = (SetContractorCommentRequest)object;
        if (this.contractorId != setContractorCommentRequest.contractorId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, setContractorCommentRequest.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the id's upper and lower 32 bits; for id 2 and comment "a" this gives
        // 2 * 31 + 97 = 159.
        return Long.hashCode(this.contractorId) * 31 + this.comment.hashCode();
    }

    @Override
    public String toString() {
        return "SetContractorCommentRequest(contractorId=" + this.contractorId + ", comment=" + this.comment + ")";
    }
}
