/*
 * Body object holding a non-null list of document IDs, with no getter, equals or string form.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocIdsRequestBody {
    /**
     * list of documents IDs
     */
    private final List<String> docIds;

    public DocIdsRequestBody(List<String> docIds) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");

        this.docIds = docIds;
    }


}
