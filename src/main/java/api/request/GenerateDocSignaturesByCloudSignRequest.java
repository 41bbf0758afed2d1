/*
 * Asks for cloud signatures on a set of documents, given a key ID, key password, document type,
 * document ID list and timestamp. The constructor packs the password, type and IDs into a
 * CloudSignaturesRequest body. The key ID stays outside the body and is read through getKeyId. The
 * timestamp goes into neither the body nor any getter and is used only by equals, hashCode and
 * toString.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GenerateDocSignaturesByCloudSignRequest {
    private final String keyId;
    private final String keyPassword;
    private final String docType;
    private final List<String> docIds;
    private final String timestamp;

    private final CloudSignaturesRequest body;

    public GenerateDocSignaturesByCloudSignRequest(String keyId, String keyPassword, String docType, List<String> docIds, String timestamp) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(keyPassword, "keyPassword");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");

        this.keyId = keyId;
        this.keyPassword = keyPassword;
        this.docType = docType;
        this.docIds = docIds;
        this.timestamp = timestamp;
        // The body takes the password, type and ID list in that order; the key ID and timestamp
        // are left out of it.
        this.body = new CloudSignaturesRequest(keyPassword, docType, docIds);
    }

    public final CloudSignaturesRequest getBody() {
        return this.body;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GenerateDocSignaturesByCloudSignRequest)) {
            return false;
        } else {
            GenerateDocSignaturesByCloudSignRequest that = (GenerateDocSignaturesByCloudSignRequest) other;
            if (!Intrinsics.areEqual(this.keyId, that.keyId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.keyPassword, that.keyPassword)) {
                return false;
            } else if (!Intrinsics.areEqual(this.docType, that.docType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.docIds, that.docIds)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.timestamp, that.timestamp);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.keyId.hashCode();
        // The password takes part in hashing and equality, so two requests that differ only in
        // password are never equal.
        result = result * 31 + this.keyPassword.hashCode();
        result = result * 31 + this.docType.hashCode();
        result = result * 31 + this.docIds.hashCode();
        return result * 31 + this.timestamp.hashCode();
    }

    @Override
    public String toString() {
        String keyId = this.keyId;
        String keyPassword = this.keyPassword;
        String docType = this.docType;
        List docIds = this.docIds;
        String timestamp = this.timestamp;
        // The key password is masked: an empty password prints as nothing and any other as four
        // asterisks, e.g. keyPassword=****. The other fields print as they are.
        return "GenerateDocSignaturesByCloudSignRequest(keyId=" + keyId + ", keyPassword=" + (keyPassword.isEmpty() ? "" : "****") + ", docType=" + docType + ", docIds=" + docIds + ", timestamp=" + timestamp + ")";
    }
}
