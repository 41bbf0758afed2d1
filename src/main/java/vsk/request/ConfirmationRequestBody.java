/*
 * Immutable value holding the document ids, token hash and session id, with equals, hashCode and
 * toString taken over all three in field order.
 */
package vsk.request;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of vsk/mobile/confirmation/document/{docType}: the documents to confirm in the VSK app, the
 * device's VSK token and the confirmation session (ConfirmationRequest builds it).
 */
public final class ConfirmationRequestBody {
    private final List<String> docIds;
    private final String tokenHash;
    private final String sessionId;

    public ConfirmationRequestBody(List<String> docIds, String tokenHash, String sessionId) {
        // Each of the three arguments is rejected when null, which lets equals call methods on
        // them without checks.
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(tokenHash, "tokenHash");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.docIds = docIds;
        this.tokenHash = tokenHash;
        this.sessionId = sessionId;
    }

    public final List<String> getDocIds() {
        return this.docIds;
    }

    public final String getTokenHash() {
        return this.tokenHash;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmationRequestBody)) {
            return false;
        }
        ConfirmationRequestBody that = (ConfirmationRequestBody) other;
        // List equality goes by elements in order, so the same ids in another order make a
        // different body.
        return this.docIds.equals(that.docIds) && this.tokenHash.equals(that.tokenHash) && this.sessionId.equals(that.sessionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.docIds, this.tokenHash, this.sessionId);
    }

    @Override
    public String toString() {
        // The token hash and session id are printed in full.
        return "ConfirmationRequestBody(docIds=" + this.docIds + ", tokenHash=" + this.tokenHash + ", sessionId=" + this.sessionId + ')';
    }
}
