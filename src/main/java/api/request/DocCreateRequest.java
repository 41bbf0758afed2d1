/*
 * Holds everything a document save sends, stored as given with no copying or checks. The free-form
 * content maps field names to any values, extContent maps strings to strings, and the two nested
 * blocks carry no data of their own. Equality and hashing cover all nine fields in constructor
 * order, so two saves are equal only when every part matches.
 */
package api.request;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the request that saves a document: its content fields, id, template flag, comment, observers, linked document, attachments, content type and extra content.
 */
public final class DocCreateRequest {
    /**
     * Nested block of DocCreateRequest.
     */
    public static final class AttachmentsContent {
        /**
         * Declares no fields and keeps Object's identity equals, so two separately made instances
         * are never equal. A DocCreateRequest holding one is equal to another only if both share
         * that same instance or both hold null.
         */
        public AttachmentsContent() {
        }
    }

    /**
     * Nested block of DocCreateRequest.
     */
    public static final class LinkedDocument {
        /**
         * Has the same identity-based equality as AttachmentsContent: with no fields, only the
         * very same object matches.
         */
        public LinkedDocument() {
        }
    }

    /**
     * Compared with Map.equals, which ignores entry order, so maps {a=1,b=2} and {b=2,a=1} are
     * equal.
     */
    private final Map<String,Object> content;
    private final String docId;
    /**
     * Boxed so it can be null. For equals, null, false and true are three distinct values.
     */
    private final Boolean pattern;
    private final String clientComment;
    /**
     * List equality depends on order, so the same addresses in another order make an unequal
     * request.
     */
    private final List<Object> observeAddresses;
    private final LinkedDocument linkedDocument;
    private final AttachmentsContent attachmentsContent;
    private final String contentType;
    private final Map<String,String> extContent;

    public DocCreateRequest(Map<String,Object> content, String docId, Boolean pattern, String clientComment, List<Object> observeAddresses, LinkedDocument linkedDocument, AttachmentsContent attachmentsContent, String contentType, Map<String,String> extContent) {
        this.content = content;
        this.docId = docId;
        this.pattern = pattern;
        this.clientComment = clientComment;
        this.observeAddresses = observeAddresses;
        this.linkedDocument = linkedDocument;
        this.attachmentsContent = attachmentsContent;
        this.contentType = contentType;
        this.extContent = extContent;
    }

    public final Map<String,Object> getContent() {
        return this.content;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final Boolean getPattern() {
        return this.pattern;
    }

    public final String getClientComment() {
        return this.clientComment;
    }

    public final List<Object> getObserveAddresses() {
        return this.observeAddresses;
    }

    public final LinkedDocument getLinkedDocument() {
        return this.linkedDocument;
    }

    public final AttachmentsContent getAttachmentsContent() {
        return this.attachmentsContent;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final Map<String,String> getExtContent() {
        return this.extContent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocCreateRequest)) {
            return false;
        }
        DocCreateRequest that = (DocCreateRequest) other;
        return Intrinsics.areEqual(this.content, that.content)
                && Intrinsics.areEqual(this.docId, that.docId)
                && Intrinsics.areEqual(this.pattern, that.pattern)
                && Intrinsics.areEqual(this.clientComment, that.clientComment)
                && Intrinsics.areEqual(this.observeAddresses, that.observeAddresses)
                && Intrinsics.areEqual(this.linkedDocument, that.linkedDocument)
                && Intrinsics.areEqual(this.attachmentsContent, that.attachmentsContent)
                && Intrinsics.areEqual(this.contentType, that.contentType)
                && Intrinsics.areEqual(this.extContent, that.extContent);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals. The map and list parts hash by content, and the
        // nested blocks by identity.
        return Objects.hash(content, docId, pattern, clientComment, observeAddresses, linkedDocument, attachmentsContent, contentType, extContent);
    }

    @Override
    public String toString() {
        // The nested blocks print with Object's default toString, their class name plus a hex
        // hash, since they do not override it.
        return "DocCreateRequest(content=" + this.content + ", docId=" + this.docId + ", pattern=" + this.pattern + ", clientComment=" + this.clientComment + ", observeAddresses=" + this.observeAddresses + ", linkedDocument=" + this.linkedDocument + ", attachmentsContent=" + this.attachmentsContent + ", contentType=" + this.contentType + ", extContent=" + this.extContent + ')';
    }
}
