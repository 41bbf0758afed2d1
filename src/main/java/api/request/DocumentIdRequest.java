/*
 * Wraps one numeric document ID, read through getDocId; zero and negative values are accepted
 * unchanged.
 */
package api.request;

/**
 * Id документа
 */
public final class DocumentIdRequest {
    public static final int $stable = 0;

    private final long docId;

    public DocumentIdRequest(long docId) {
        this.docId = docId;
    }

    public final long getDocId() {
        return docId;
    }
}
