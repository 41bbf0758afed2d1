/*
 * Immutable pairing of a document id text with the validation body to post for it. Equality,
 * hashing and toString all cover exactly these two fields, and either may be null.
 */
package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Validates a document of a type (POST docs/{type}/validate); the first part is sent as the type.
 */
public final class ValidateDocRequest {
    private final String docId;
    private final DocValidateRequest validation;

    public ValidateDocRequest(String docId, DocValidateRequest validation) {
        this.docId = docId;
        this.validation = validation;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final DocValidateRequest getValidation() {
        return this.validation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidateDocRequest)) {
            return false;
        }
        ValidateDocRequest that = (ValidateDocRequest) other;
        // Both fields go through Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals on this side's value. So whether two requests match depends on
        // DocValidateRequest's own equals.
        return Intrinsics.areEqual(this.docId, that.docId)
                && Intrinsics.areEqual(this.validation, that.validation);
    }

    @Override
    public int hashCode() {
        return Objects.hash(docId, validation);
    }

    @Override
    public String toString() {
        return "ValidateDocRequest(docId=" + this.docId + ", validation=" + this.validation + ')';
    }
}
