/*
 * Models a group-sign body: a keyId and a list of GroupSignDocument entries. Each entry holds
 * docId, sign, timestamp and an extContent map, all rejected if null. equals and hashCode go field
 * by field down into each entry's map, so two bodies match only when every entry matches, in the
 * same order. toString prints every field in full, including sign and the map entries.
 */
package api.request;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GroupSignRequestBody {
    /**
     * Stored as the caller's list, so reordering it later changes both equality and hash.
     */
    private final List<GroupSignDocument> groupSignDocumentRequestList;
    private final String keyId;

    public GroupSignRequestBody(String str, List<GroupSignDocument> list) {
        Intrinsics.checkNotNullParameter(str, "keyId");
        Intrinsics.checkNotNullParameter(list, "groupSignDocumentRequestList");
        this.keyId = str;
        this.groupSignDocumentRequestList = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupSignRequestBody)) {
            return false;
        }
        GroupSignRequestBody groupSignRequestBody = (GroupSignRequestBody) other;
        if (!Intrinsics.areEqual(this.keyId, groupSignRequestBody.keyId)) {
            return false;
        }
        // Compares entries pairwise with GroupSignDocument.equals, so order counts.
        if (!Intrinsics.areEqual(this.groupSignDocumentRequestList, groupSignRequestBody.groupSignDocumentRequestList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.keyId.hashCode() * 31) + this.groupSignDocumentRequestList.hashCode();
    }

    @Override
    public String toString() {
        return "GroupSignRequestBody(keyId=" + this.keyId + ", groupSignDocumentRequestList=" + this.groupSignDocumentRequestList + ")";
    }

    /**
     * extContent must be non-null here, but an empty map passes the check.
     */
    public static final class GroupSignDocument {
        private final Map<String, String> extContent;
        private final String docId;
        private final String sign;
        private final String timestamp;

        public GroupSignDocument(String str, String str2, String str3, Map<String, String> map) {
            Intrinsics.checkNotNullParameter(str, "docId");
            Intrinsics.checkNotNullParameter(str2, "sign");
            Intrinsics.checkNotNullParameter(str3, "timestamp");
            Intrinsics.checkNotNullParameter(map, "extContent");
            this.docId = str;
            this.sign = str2;
            this.timestamp = str3;
            this.extContent = map;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GroupSignDocument)) {
                return false;
            }
            GroupSignDocument groupSignDocument = (GroupSignDocument) obj;
            if (!Intrinsics.areEqual(this.docId, groupSignDocument.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sign, groupSignDocument.sign)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timestamp, groupSignDocument.timestamp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.extContent, groupSignDocument.extContent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With all four field hashes equal to 1: ((1*31+1)*31+1)*31+1 = 30784. Larger hashes
            // overflow and wrap in int arithmetic, which keeps the result consistent.
            return (((((this.docId.hashCode() * 31) + this.sign.hashCode()) * 31) + this.timestamp.hashCode()) * 31) + this.extContent.hashCode();
        }

        @Override
        public String toString() {
            // The output includes the full sign string and every extContent entry.
            return "GroupSignDocument(docId=" + this.docId + ", sign=" + this.sign + ", timestamp=" + this.timestamp + ", extContent=" + this.extContent + ")";
        }
    }
}
