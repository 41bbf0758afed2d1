package app.remote;

import api.bindings.SbpQrCodeEmailDataSource;
import api.request.SbpQrCodeEmailRequest;
import app.auth.BankApi;
import io.reactivex.Completable;

/**
 * No response body; the caller learns only of success or failure.
 */
public final class CartAddHandler implements SbpQrCodeEmailDataSource {
    private final BankApi api;

    public CartAddHandler(BankApi api) { this.api = api; }

    /**
     * Emails the SBP QR code using the request body as is; only success or failure comes back.
     */
    @Override
    public Completable execute(SbpQrCodeEmailRequest request) {
        return api.emailSbpQrCode(request.getBody());
    }
}
