package api.request;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the signing prerequisites of documents (POST docs/{type}/signPrerequisites): the
 * document type, the id of the signing key and the ids of the documents. getOptions builds the
 * request body from the key and the document ids.
 */
public final class ListRequestD {
    private final String docId;
    private final long keyId;
    private final List<String> docIds;

    public ListRequestD(String docId, long keyId, List<String> docIds) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        this.docId = docId;
        this.keyId = keyId;
        this.docIds = docIds;
    }

    /** The document type the prerequisites are asked for (the path part of the request). */
    public final String getDocId() {
        return this.docId;
    }

    public final long getKeyId() {
        return this.keyId;
    }

    public final List<String> getDocIds() {
        return this.docIds;
    }

    /** The request body: the document ids and the signing key id. */
    public final DocumentIdsRequest getOptions() {
        return new DocumentIdsRequest(this.docIds, this.keyId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListRequestD)) {
            return false;
        }
        ListRequestD that = (ListRequestD) other;
        return Intrinsics.areEqual(this.docId, that.docId) && this.keyId == that.keyId
                && Intrinsics.areEqual(this.docIds, that.docIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(docId, keyId, docIds);
    }

    @Override
    public String toString() {
        return "ListRequestD(docId=" + this.docId + ", keyId=" + this.keyId + ", docIds=" + this.docIds + ')';
    }
}
