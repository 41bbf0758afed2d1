/*
 * Groups a document type with a list of document IDs. The constructor puts only the IDs into a
 * DocIdsRequestBody, while the type stays outside the body and is read through getDocType.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentSignRequest {

    public static final int $stable = 8;

    private final String docType;
    private final List<String> docIds;

    private final DocIdsRequestBody body;


    public DocumentSignRequest(String docType, List<String> docIds) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");

        this.docType = docType;
        this.docIds = docIds;
        // The body gets the same docIds list reference.
        this.body = new DocIdsRequestBody(docIds);
    }

    public final DocIdsRequestBody getBody() {
        return this.body;
    }

    public final String getDocType() {
        return this.docType;
    }
}
