/*
 * Wraps one doc type string as a value whose equality, hash and text form follow that string
 * alone.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the count of unprocessed documents of one doc type.
 */
public final class DocIdRequest {
    private final String docType;

    public DocIdRequest(String docType) {
        // Null is rejected here, which is why hashCode can call docType.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(docType, "docType");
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
        if (!(other instanceof DocIdRequest)) {
            return false;
        }
        // Compares the two type strings by content.
        return Intrinsics.areEqual(this.docType, ((DocIdRequest) other).docType);
    }

    @Override
    public int hashCode() {
        return this.docType.hashCode();
    }

    @Override
    public String toString() {
        return "DocIdRequest(docType=" + this.docType + ')';
    }
}
