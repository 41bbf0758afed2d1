package api.bindings;

import api.request.GroupSignDocumentsRequest;
import api.response.SignListItem;
import io.reactivex.Single;
import java.util.List;

/**
 * Data source the app reads through; BulkFetcher in app.remote answers it from BankApi.
 */
public interface GroupSignDocumentsDs {
    Single<List<SignListItem>> execute(GroupSignDocumentsRequest groupSignDocumentsRequest);
}
