/*
 * Wraps one doc type string as a value; equality, hash and text form depend on that string only.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the meta data of a document type.
 */
public final class DocumentTypeRequest {
    private final String docType;

    public DocumentTypeRequest(String docType) {
        // Rejecting null here keeps docType non-null for the life of the object, which lets
        // hashCode dereference it directly.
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
        if (!(other instanceof DocumentTypeRequest)) {
            return false;
        }
        // Compares the two type strings by content.
        return Intrinsics.areEqual(this.docType, ((DocumentTypeRequest) other).docType);
    }

    @Override
    public int hashCode() {
        return this.docType.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentTypeRequest(docType=" + this.docType + ')';
    }
}
