package api.request;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for a new-document template of a type, for an account and an optional template.
 */
public final class DocNewRequest {
    private final String docType;
    private final String accountId;
    private final String templateId;

    public DocNewRequest(String docType, String accountId, String templateId) {
        this.docType = docType;
        this.accountId = accountId;
        this.templateId = templateId;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocNewRequest)) {
            return false;
        }
        DocNewRequest that = (DocNewRequest) other;
        return Intrinsics.areEqual(this.docType, that.docType)
                && Intrinsics.areEqual(this.accountId, that.accountId)
                && Intrinsics.areEqual(this.templateId, that.templateId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(docType, accountId, templateId);
    }

    @Override
    public String toString() {
        return "DocNewRequest(docType=" + this.docType + ", accountId=" + this.accountId + ", templateId=" + this.templateId + ')';
    }
}
