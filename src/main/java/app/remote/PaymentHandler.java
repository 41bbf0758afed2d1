/*
 * Passes only the request's SBP ref id to BankApi.getSbpRefundMaxAmount and returns the
 * SbpRefundMax Single as it comes back, without mapping.
 */
package app.remote;

import api.bindings.SbpRefundMaxAmountDataSource;
import api.request.SbpRefundMaxAmountRequest;
import api.response.SbpRefundMax;
import app.auth.BankApi;
import io.reactivex.Single;

public final class PaymentHandler implements SbpRefundMaxAmountDataSource {
    private final BankApi api;

    public PaymentHandler(BankApi api) { this.api = api; }

    @Override
    public Single<SbpRefundMax> execute(SbpRefundMaxAmountRequest request) {
        return api.getSbpRefundMaxAmount(request.getSbpRefId());
    }
}
