/*
 * Groups a required list of document ids with an optional confirmation object. DalnoLixRequest
 * builds one as its body.
 */
package api.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DalnoLixBody {
    private final List<String> docIds;
    private final ConfirmRequestBody confirmRequest;

    public DalnoLixBody(List<String> docIds, ConfirmRequestBody confirmRequest) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        this.docIds = docIds;
        this.confirmRequest = confirmRequest;
    }
}
