package remote.provider;

import api.bindings.DocDeleteAttachDs;
import api.request.DocAttachListRequest;
import app.auth.BankApi;
import ku.p_2;
import st.b_2;

/**
 * Deletes document attachments, passing the request's type, document id and attachment ids
 * unchanged to the API.
 */
public final class ReportRequestSource implements DocDeleteAttachDs {

    private final BankApi api;

    public ReportRequestSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public b_2 delete(final DocAttachListRequest request) {
        p_2.f(request, "request");
        return api.removeDocAttachments(request.getType(), request.getDocId(), request.getAttachIds());
    }

}
