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

    /** loadItem under the names other callers use. */
    default Single<ItemResult> execute(ThesaurusRequest request) {
        return loadItem(request);
    }

    default Single<ItemResult> request(ThesaurusRequest request) {
        return loadItem(request);
    }

    default Single<ItemResult> call(ThesaurusRequest request) {
        return loadItem(request);
    }

    default Single<ItemResult> load(ThesaurusRequest request) {
        return loadItem(request);
    }
}
