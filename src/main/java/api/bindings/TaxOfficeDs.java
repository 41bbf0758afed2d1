package api.bindings;

import api.request.EmptyRequest;
import api.response.ReceiptDetails;
import io.reactivex.Single;

/**
 * Data source the app reads through; ModelSingleUseCase in app.remote answers it from BankApi.
 */
public interface TaxOfficeDs {
    Single<ReceiptDetails> execute(EmptyRequest request);
}
