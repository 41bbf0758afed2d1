package api.bindings;

import api.request.DocMetaRequest;
import api.response.DocMeta;
import io.reactivex.Single;

/**
 * Data source the app reads through; ItemFetcher in app.remote answers it from BankApi.
 */
public interface DocMetaDataSource {
    Single<DocMeta> execute(DocMetaRequest request);
}
