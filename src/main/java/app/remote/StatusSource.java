package app.remote;

import api.bindings.SbpCheckRefundDataSource;
import api.request.SbpCheckRefundRequest;
import api.response.SbpRefundDetails;
import app.auth.BankApi;
import ku.p_2;
import st.y_2;

/**
 * Checks SBP refund details. Only the request body is forwarded, and its response is returned
 * unchanged.
 */
public final class StatusSource implements SbpCheckRefundDataSource {

    private final BankApi api;

    public StatusSource(BankApi api) {
        p_2.f(api, "api");
        this.api = api;
    }

    @Override
    public y_2<SbpRefundDetails> execute(SbpCheckRefundRequest request) {
        p_2.f(request, "request");
        return api.checkSbpRefundDetails(request.getBody());
    }
}
