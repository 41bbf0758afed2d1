package api.bindings;

import api.request.ObdeDexListRequest;
import api.response.CorpCardsList;
import io.reactivex.Single;
import remote.provider.Clearable;

/**
 * Data source the app reads through; ItemRequestSource in app.remote answers it from BankApi.
 */
public interface ObdeDexListDataSource extends Clearable {
    Single<CorpCardsList> fetchItem(ObdeDexListRequest request);
    void clear();
}
