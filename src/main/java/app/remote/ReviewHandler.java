/*
 * Passes the request's type and body to BankApi.filterDocs and returns the DocFilterResult Single
 * as is; unlike the reference filter, nothing is cached.
 */
package app.remote;

import api.bindings.DocFilterDs;
import api.request.DocListRequest;
import api.response.DocFilterResult;
import app.auth.BankApi;
import io.reactivex.Single;

public final class ReviewHandler implements DocFilterDs {
    private final BankApi api;

    public ReviewHandler(BankApi api) { this.api = api; }

    @Override
    public Single<DocFilterResult> execute(DocListRequest request) {
        return api.filterDocs(request.getType(), request.getBody());
    }
}
