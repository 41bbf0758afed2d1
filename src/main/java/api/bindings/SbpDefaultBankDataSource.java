package api.bindings;

import api.request.SbpDefaultBankRequest;
import api.response.SbpRecipientBank;
import io.reactivex.Single;

/**
 * Data source the app reads through; ItemDetailHandler in app.remote answers it from BankApi.
 */
public interface SbpDefaultBankDataSource {
    Single<SbpRecipientBank> execute(SbpDefaultBankRequest request);
}
