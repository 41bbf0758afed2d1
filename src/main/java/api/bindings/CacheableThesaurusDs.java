package api.bindings;

import api.request.ThesaurusRequest;
import api.response.ItemResult;
import io.reactivex.Single;
import remote.provider.Clearable;

/**
 * Data source the app reads through; ItemRepository in app.remote answers it from BankApi.
 */
public interface CacheableThesaurusDs extends Clearable {
    Single<ItemResult> loadItem(ThesaurusRequest request);
    void clear();
}
