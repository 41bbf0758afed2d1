/*
 * Holds one answer shape shared by the single and the group confirmation calls: a document id, a
 * message and a status code, with value equality over all three.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to POST docs/{type}/group_confirm (BankApi.confirmDocGroup); POST docs/{type}/{docId}/confirm (BankApi.confirmDoc).
 */
public final class ConfirmDocumentResponse {
    /**
     * The id and status code are plain ints, so unlike the message they cannot be null.
     */
    private final int docId;
    private final String message;
    private final int statusCode;

    public ConfirmDocumentResponse(int docId, String message, int statusCode) {
        this.docId = docId;
        this.message = message;
        this.statusCode = statusCode;
    }

    public final int getDocId() {
        return this.docId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmDocumentResponse)) {
            return false;
        }
        ConfirmDocumentResponse that = (ConfirmDocumentResponse) other;
        // The ints are compared directly and the message null-safely. hashCode boxes the same
        // three fields.
        return this.docId == that.docId
                && Intrinsics.areEqual(this.message, that.message)
                && this.statusCode == that.statusCode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(docId, message, statusCode);
    }

    @Override
    public String toString() {
        // A null message prints as "null".
        return "ConfirmDocumentResponse(docId=" + this.docId + ", message=" + this.message + ", statusCode=" + this.statusCode + ')';
    }
}
