package api.bindings;

import api.request.SbpRefundMaxAmountRequest;
import api.response.SbpRefundMax;
import io.reactivex.Single;

/**
 * Data source the app reads through; PaymentHandler in app.remote answers it from BankApi.
 */
public interface SbpRefundMaxAmountDataSource {
    Single<SbpRefundMax> execute(SbpRefundMaxAmountRequest request);
}
