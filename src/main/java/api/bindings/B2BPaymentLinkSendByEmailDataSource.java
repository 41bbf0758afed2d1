package api.bindings;

import api.request.B2BPaymentLinkEmailRequest;

/**
 * Data source the app reads through; SbpQrCodesEmailSource in app.remote answers it from BankApi.
 */
public interface B2BPaymentLinkSendByEmailDataSource {
    io.reactivex.Completable execute(B2BPaymentLinkEmailRequest request);
}
