package api.bindings;

import api.request.ItemRangeRequest;
import api.response.TransactionsTotal;
import io.reactivex.Single;

/**
 * Data source the app reads through; ItemRangeRequestSource in app.remote answers it from BankApi.
 */
public interface ItemRangeSource {
    Single<TransactionsTotal> load(ItemRangeRequest request);
}
