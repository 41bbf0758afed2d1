package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Names one SBP B2B transactions report (GET reports/sbpB2bTransactions/{id}).
 */
public final class DocumentIdRequest2 {
    private final String documentId;

    public DocumentIdRequest2(String documentId) {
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
        if (!(other instanceof DocumentIdRequest2)) {
            return false;
        }
        DocumentIdRequest2 that = (DocumentIdRequest2) other;
        return Intrinsics.areEqual(this.documentId, that.documentId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(documentId);
    }

    @Override
    public String toString() {
        return "DocumentIdRequest2(documentId=" + this.documentId + ')';
    }
}
