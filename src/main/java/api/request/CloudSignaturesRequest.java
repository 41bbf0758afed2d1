/*
 * Carries what one batch signing call needs: the key password, one document type shared by every
 * listed document, and their ids. The list is stored by reference and not copied, so later changes
 * to the caller's list show up here.
 */
package api.request;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of POST cloudEs signatures: the cloud key password, the document type and the ids of the documents to sign.
 */
public final class CloudSignaturesRequest {
    private final String keyPassword;
    private final String docType;
    private final List<String> docIds;

    public CloudSignaturesRequest(String keyPassword, String docType, List<String> docIds) {
        this.keyPassword = keyPassword;
        this.docType = docType;
        this.docIds = docIds;
    }

    public final String getKeyPassword() {
        return this.keyPassword;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final List<String> getDocIds() {
        return this.docIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudSignaturesRequest)) {
            return false;
        }
        CloudSignaturesRequest that = (CloudSignaturesRequest) other;
        // docIds is compared through List.equals, which depends on order: ["a","b"] and ["b","a"]
        // make unequal requests.
        return Intrinsics.areEqual(this.keyPassword, that.keyPassword)
                && Intrinsics.areEqual(this.docType, that.docType)
                && Intrinsics.areEqual(this.docIds, that.docIds);
    }

    @Override
    public int hashCode() {
        // Hashes the list through its own hashCode, so the hash depends on order in the same way.
        return Objects.hash(keyPassword, docType, docIds);
    }

    @Override
    public String toString() {
        return "CloudSignaturesRequest(keyPassword=" + this.keyPassword + ", docType=" + this.docType + ", docIds=" + this.docIds + ')';
    }
}
