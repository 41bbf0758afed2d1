package api.request;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DocSaveRequest {
    public static final int $stable = 8;
    private final String type;
    private final Map<String, Object> content;
    private final String docId;
    private final Boolean pattern;
    private final String clientComment;
    private final List<Object> observeAddresses;
    private final DocCreateRequest.LinkedDocument linkedDocument;
    private final DocCreateRequest.AttachmentsContent attachmentsContent;
    private final DocumentContentType contentType;
    private final Map<String, String> extContent;

    /**
     * type, content, observeAddresses and contentType must be non-null; docId, pattern,
     * clientComment, linkedDocument, attachmentsContent and extContent may be null and are passed
     * on unchanged.
     */
    public DocSaveRequest(String type, Map<String, ? extends Object> content, String docId, Boolean pattern, String clientComment, List<Object> observeAddresses, DocCreateRequest.LinkedDocument linkedDocument, DocCreateRequest.AttachmentsContent attachmentsContent, DocumentContentType contentType, Map<String, String> extContent) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(observeAddresses, "observeAddresses");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.type = type;
        this.content = (Map<String, Object>) content;
        this.docId = docId;
        this.pattern = pattern;
        this.clientComment = clientComment;
        this.observeAddresses = observeAddresses;
        this.linkedDocument = linkedDocument;
        this.attachmentsContent = attachmentsContent;
        this.contentType = contentType;
        this.extContent = extContent;
    }

    public final DocCreateRequest toDocumentRequest() {
        // Arguments follow DocCreateRequest's constructor order and the list and map references
        // are handed over directly; contentType.getValue() yields the plain string, for example
        // DRAFT gives "DRAFT".
        return new DocCreateRequest(this.content, this.docId, this.pattern, this.clientComment, this.observeAddresses, this.linkedDocument, this.attachmentsContent, this.contentType.getValue(), this.extContent);
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DocSaveRequest)) {
            return false;
        }
        DocSaveRequest docSaveRequest = (DocSaveRequest)object;
        if (!Intrinsics.areEqual(this.type, docSaveRequest.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, docSaveRequest.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docId, docSaveRequest.docId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pattern, docSaveRequest.pattern)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientComment, docSaveRequest.clientComment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.observeAddresses, docSaveRequest.observeAddresses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkedDocument, docSaveRequest.linkedDocument)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentsContent, docSaveRequest.attachmentsContent)) {
            return false;
        }
        // Enum constants are singletons, so an identity comparison is enough.
        if (this.contentType != docSaveRequest.contentType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extContent, docSaveRequest.extContent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Required fields are folded without null checks; each nullable one adds 0 when null, as
        // in the ternaries below.
        int result = (this.type.hashCode() * 31 + this.content.hashCode()) * 31;
        String docId = this.docId;
        result = (result + (docId == null ? 0 : docId.hashCode())) * 31;
        Boolean pattern = this.pattern;
        // A null pattern adds 0 while Boolean.FALSE adds 1237, so these two states hash
        // differently, just as equals tells them apart.
        result = (result + (pattern == null ? 0 : pattern.hashCode())) * 31;
        String clientComment = this.clientComment;
        result = ((result + (clientComment == null ? 0 : clientComment.hashCode())) * 31 + this.observeAddresses.hashCode()) * 31;
        DocCreateRequest.LinkedDocument linkedDocument = this.linkedDocument;
        result = (result + (linkedDocument == null ? 0 : linkedDocument.hashCode())) * 31;
        DocCreateRequest.AttachmentsContent attachmentsContent = this.attachmentsContent;
        result = ((result + (attachmentsContent == null ? 0 : attachmentsContent.hashCode())) * 31 + this.contentType.hashCode()) * 31;
        Map<String, String> extContent = this.extContent;
        // extContent is the last field, so it is added without a final multiply by 31.
        return result + (extContent != null ? extContent.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The string includes the full content map and extContent, so everything held in them
        // appears in the output.
        String type = this.type;
        Map<String, Object> content = this.content;
        String docId = this.docId;
        Boolean pattern = this.pattern;
        String clientComment = this.clientComment;
        List<Object> observeAddresses = this.observeAddresses;
        DocCreateRequest.LinkedDocument linkedDocument = this.linkedDocument;
        DocCreateRequest.AttachmentsContent attachmentsContent = this.attachmentsContent;
        DocumentContentType contentType = this.contentType;
        Map<String, String> extContent = this.extContent;
        return "DocSaveRequest(type=" + type + ", content=" + content + ", docId=" + docId + ", pattern=" + pattern + ", clientComment=" + clientComment + ", observeAddresses=" + observeAddresses + ", linkedDocument=" + linkedDocument + ", attachmentsContent=" + attachmentsContent + ", contentType=" + contentType + ", extContent=" + extContent + ")";
    }
}
