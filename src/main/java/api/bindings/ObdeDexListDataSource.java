package api.bindings;

import api.request.ObdeDexListRequest;
import api.response.CorpCardsList;
import io.reactivex.Single;

/**
 * Data source the app reads through; ItemRequestSource in app.remote answers it from BankApi.
 */
public interface ObdeDexListDataSource {
    Single<CorpCardsList> fetchItem(ObdeDexListRequest request);
    void clear();
}
