/*
 * Holds one document id string, which may be null. Equality is by that id alone, and a null id
 * matches only another null id.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Names one SBP B2B transactions report (GET reports/sbpB2bTransactions/{id}).
 */
public final class SbpB2BTransactionsRequest {
    private final String documentId;

    public SbpB2BTransactionsRequest(String documentId) {
        this.documentId = documentId;
    }

    public final String getDocumentId() {
        return this.documentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpB2BTransactionsRequest)) {
            return false;
        }
        SbpB2BTransactionsRequest that = (SbpB2BTransactionsRequest) other;
        return Intrinsics.areEqual(this.documentId, that.documentId);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single value is 31 plus its hash. Id "1" (hash 49) gives 80, and a
        // null id gives 31.
        return Objects.hash(documentId);
    }

    @Override
    public String toString() {
        return "SbpB2BTransactionsRequest(documentId=" + this.documentId + ')';
    }
}
