package api.bindings;

import api.request.SbpQrCodeEmailRequest;
import io.reactivex.Completable;

/**
 * Data source the app reads through; CartAddHandler in app.remote answers it from BankApi.
 */
public interface SbpQrCodeEmailDataSource {
    Completable execute(SbpQrCodeEmailRequest request);
}
