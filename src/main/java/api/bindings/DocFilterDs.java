package api.bindings;

import api.request.DocListRequest;
import api.response.DocFilterResult;
import io.reactivex.Single;

/**
 * Data source the app reads through; ReviewHandler in app.remote answers it from BankApi.
 */
public interface DocFilterDs {
    Single<DocFilterResult> execute(DocListRequest request);
}
