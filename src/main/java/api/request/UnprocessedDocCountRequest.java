/*
 * Immutable key holding one document type text with value equality, so two requests for the same
 * type are interchangeable. The type is not checked, and a null type is allowed.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * The document type whose unprocessed count is watched (GET docs/{type}/unprocessedCount).
 */
public final class UnprocessedDocCountRequest {
    private final String docType;

    public UnprocessedDocCountRequest(String docType) {
        this.docType = docType;
    }

    public final String getDocType() {
        return this.docType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnprocessedDocCountRequest)) {
            return false;
        }
        UnprocessedDocCountRequest that = (UnprocessedDocCountRequest) other;
        // Intrinsics.areEqual treats two nulls as equal, so two requests with a null type compare
        // equal.
        return Intrinsics.areEqual(this.docType, that.docType);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps docType in a one-element array, so a null type hashes to 31 (31 * 1 +
        // 0), which agrees with equals treating two nulls as equal.
        return Objects.hash(docType);
    }

    @Override
    public String toString() {
        return "UnprocessedDocCountRequest(docType=" + this.docType + ')';
    }
}
