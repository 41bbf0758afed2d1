/*
 * Pairs the document type, kept apart for the request path, with a body built from the other
 * arguments, and compares requests by both parts.
 */
package vsk.request;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends documents to the VSK app for confirmation (POST vsk/mobile/confirmation/document/{docType}):
 * the documents' type goes into the path, the rest into the body.
 */
public final class ConfirmationRequest {
    private final String docType;
    private final ConfirmationRequestBody body;

    /**
     * documentIds, tokenHash and sessionId are null-checked by the body's constructor, so a null
     * among them fails here too.
     */
    public ConfirmationRequest(String docType, List<String> documentIds, String tokenHash, String sessionId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        this.docType = docType;
        this.body = new ConfirmationRequestBody(documentIds, tokenHash, sessionId);
    }

    public final String getDocType() {
        return this.docType;
    }

    public final ConfirmationRequestBody getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object other) {
        // docType cannot be null after the constructor, so equals calls it directly.
        return this == other || (other instanceof ConfirmationRequest
                && this.docType.equals(((ConfirmationRequest) other).docType) && this.body.equals(((ConfirmationRequest) other).body));
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.docType, this.body);
    }

    @Override
    public String toString() {
        return "ConfirmationRequest(docType=" + this.docType + ", body=" + this.body + ')';
    }
}
