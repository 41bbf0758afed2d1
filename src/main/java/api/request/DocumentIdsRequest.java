/*
 * Holds a non-null list of document id strings and a numeric keyId. With no getters or equals,
 * equality is identity.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentIdsRequest {

    private final List<String> documentIds;

    private final long keyId;

    public DocumentIdsRequest(List<String> documentIds, long keyId) {
        Intrinsics.checkNotNullParameter(documentIds, "documentIds");
        this.documentIds = documentIds;
        this.keyId = keyId;
    }
}
