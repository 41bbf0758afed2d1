/*
 * Groups a document id, a list of (content hash, document id) entries, a sign reference string and
 * a list of (id, name) signers into one value object. The two nested classes are small value types
 * whose equals and hashCode let the outer lists compare element by element. As a result, two
 * instances built from the same data are equal. Fields are final, but the lists are stored without
 * copying.
 */
package api.response;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the bank server's answer to POST docs/{type}/signPrerequisites (BankApi.getDocSignPrerequisites).
 */
public final class DocSignPrerequisites {
    /**
     * Pairs a content hash string with a document id; either may be null, and equality needs both
     * to match.
     */
    public static final class DocEntry {
        private final String contentHash;
        private final String docId;

        public DocEntry(String contentHash, String docId) {
            this.contentHash = contentHash;
            this.docId = docId;
        }

        public final String getContentHash() {
            return this.contentHash;
        }

        public final String getDocId() {
            return this.docId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DocEntry)) {
                return false;
            }
            DocEntry that = (DocEntry) other;
            return Intrinsics.areEqual(this.contentHash, that.contentHash)
                    && Intrinsics.areEqual(this.docId, that.docId);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal entries get equal hashes.
            return Objects.hash(contentHash, docId);
        }

        @Override
        public String toString() {
            return "DocEntry(contentHash=" + this.contentHash + ", docId=" + this.docId + ')';
        }
    }

    /**
     * An id and a name, both strings; equality needs both to match, including the case where both
     * are null.
     */
    public static final class SignerItem {
        private final String id;
        private final String name;

        public SignerItem(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignerItem)) {
                return false;
            }
            SignerItem that = (SignerItem) other;
            return Intrinsics.areEqual(this.id, that.id)
                    && Intrinsics.areEqual(this.name, that.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name);
        }

        @Override
        public String toString() {
            return "SignerItem(id=" + this.id + ", name=" + this.name + ')';
        }
    }

    private final String documentId;
    private final List<DocEntry> documents;
    private final String signReference;
    private final List<SignerItem> signers;

    /**
     * Takes the lists as given; a null list is accepted and then compares equal only to another
     * null.
     */
    public DocSignPrerequisites(String documentId, List<DocEntry> documents, String signReference, List<SignerItem> signers) {
        this.documentId = documentId;
        this.documents = documents;
        this.signReference = signReference;
        this.signers = signers;
    }

    public final String getDocumentId() {
        return this.documentId;
    }

    public final List<DocEntry> getDocuments() {
        return this.documents;
    }

    public final String getSignReference() {
        return this.signReference;
    }

    public final List<SignerItem> getSigners() {
        return this.signers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocSignPrerequisites)) {
            return false;
        }
        DocSignPrerequisites that = (DocSignPrerequisites) other;
        // areEqual on lists calls List.equals, which compares elements in order using the DocEntry
        // and SignerItem equals, so the same items in a different order are not equal.
        return Intrinsics.areEqual(this.documentId, that.documentId)
                && Intrinsics.areEqual(this.documents, that.documents)
                && Intrinsics.areEqual(this.signReference, that.signReference)
                && Intrinsics.areEqual(this.signers, that.signers);
    }

    @Override
    public int hashCode() {
        // Lists hash from their elements' hashCode, which the nested classes define, so this hash
        // stays consistent with equals.
        return Objects.hash(documentId, documents, signReference, signers);
    }

    @Override
    public String toString() {
        // The lists print through the nested toString, giving for example
        // documents=[DocEntry(contentHash=..., docId=...)].
        return "DocSignPrerequisites(documentId=" + this.documentId + ", documents=" + this.documents + ", signReference=" + this.signReference + ", signers=" + this.signers + ')';
    }
}
