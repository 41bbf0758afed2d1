/*
 * Deletes document attachments through the bank API, implementing the attachment-deletion data
 * source as a Completable.
 */
package remote.provider;

import api.bindings.DocDeleteAttachDs;
import api.request.DocAttachListRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class ReportRequestSource implements DocDeleteAttachDs {

    private final BankApi api;

    public ReportRequestSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable delete(final DocAttachListRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Passes the request's type, document id and attachment ids unchanged; completion or error
        // comes straight from the API Completable.
        return api.removeDocAttachments(request.getType(), request.getDocId(), request.getAttachIds());
    }

}
