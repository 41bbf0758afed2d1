package api.request;

import java.util.List;

/**
 * Has no equals override, so equality is object identity even for matching ids.
 */
public final class DocumentIdsRequest {

    private final List<String> documentIds;

    private final long keyId;

    public DocumentIdsRequest(List<String> documentIds, long keyId) {
        ku.p_2.f(documentIds, "documentIds");
        this.documentIds = documentIds;
        this.keyId = keyId;
    }
}
