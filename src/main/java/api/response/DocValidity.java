/*
 * Holds a document id with a result string and an error string; equals, hashCode and toString each
 * cover all three.
 */
package api.response;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to POST docs/{type}/confirmation/validity (BankApi.getDocValidity).
 */
public final class DocValidity {
    private final String docId;
    private final String error;
    private final String result;

    /**
     * No null checks: any of the three values may be null, and nothing here enforces whether error
     * or result is set.
     */
    public DocValidity(String docId, String error, String result) {
        this.docId = docId;
        this.error = error;
        this.result = result;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getError() {
        return this.error;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocValidity)) {
            return false;
        }
        DocValidity that = (DocValidity) other;
        // Compares each field null-safely, so two instances with the same id and both error fields
        // null are equal.
        return Intrinsics.areEqual(this.docId, that.docId)
                && Intrinsics.areEqual(this.error, that.error)
                && Intrinsics.areEqual(this.result, that.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(docId, error, result);
    }

    @Override
    public String toString() {
        return "DocValidity(docId=" + this.docId + ", error=" + this.error + ", result=" + this.result + ')';
    }
}
