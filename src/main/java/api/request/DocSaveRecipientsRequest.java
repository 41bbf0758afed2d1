/*
 * Identifies a document by optional type and id strings and wraps the ids of its recipients in a
 * nested Recipients object. Both classes define value equality, hashing and toString over all
 * their fields, and the outer equals defers to Recipients.equals, so two requests match when type,
 * docId and the recipient id lists are equal in order.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocSaveRecipientsRequest {
    public static final int $stable = 8;
    private final String type;
    private final String docId;
    private final Recipients recipients;

    public DocSaveRecipientsRequest(String type, String docId, Recipients recipients) {
        // Only recipients is required; type and docId may be null, and equals, hashCode and
        // toString all handle that.
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.type = type;
        this.docId = docId;
        this.recipients = recipients;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final Recipients getRecipients() {
        return this.recipients;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DocSaveRecipientsRequest)) {
            return false;
        }
        DocSaveRecipientsRequest docSaveRecipientsRequest = (DocSaveRecipientsRequest)object;
        if (!Intrinsics.areEqual(this.type, docSaveRecipientsRequest.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.docId, docSaveRecipientsRequest.docId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipients, docSaveRecipientsRequest.recipients)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String type = this.type;
        // A null field adds 0: with type and docId both null, result is 0 and the method returns
        // just recipients.hashCode().
        int result = (type == null ? 0 : type.hashCode()) * 31;
        String docId = this.docId;
        return (result + (docId != null ? docId.hashCode() : 0)) * 31 + this.recipients.hashCode();
    }

    @Override
    public String toString() {
        return "DocSaveRecipientsRequest(type=" + this.type + ", docId=" + this.docId + ", recipients=" + this.recipients + ")";
    }

    /**
     * Holds the required, ordered list of recipient ids; equality and hashing defer entirely to
     * that list.
     */
    public static final class Recipients {
        public static final int $stable = 8;
        private final List<String> recipientsIds;

        public Recipients(List<String> recipientsIds) {
            // The list reference is stored as passed, so later changes to it show up in equals,
            // hashCode and both getters.
            Intrinsics.checkNotNullParameter(recipientsIds, "recipientsIds");
            this.recipientsIds = recipientsIds;
        }

        /** The same list as getRecipientsIds. */
        public final List<String> getItems() {
            return getRecipientsIds();
        }

        public final List<String> getRecipientsIds() {
            return this.recipientsIds;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Recipients)) {
                return false;
            }
            Recipients recipients = (Recipients)object;
            if (!Intrinsics.areEqual(this.recipientsIds, recipients.recipientsIds)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Matches List.hashCode, so a Recipients and its bare list hash alike even though they
            // never compare equal.
            return this.recipientsIds.hashCode();
        }

        @Override
        public String toString() {
            return "Recipients(recipientsIds=" + this.recipientsIds + ")";
        }
    }
}
