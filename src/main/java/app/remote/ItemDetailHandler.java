/*
 * Sends the request body to BankApi.getSbpRecipientDefaultBank and returns the resulting
 * SbpRecipientBank Single, with no mapping or caching in between.
 */
package app.remote;

import api.bindings.SbpDefaultBankDataSource;
import api.request.SbpDefaultBankRequest;
import api.response.SbpRecipientBank;
import app.auth.BankApi;
import io.reactivex.Single;

public final class ItemDetailHandler implements SbpDefaultBankDataSource {
    private final BankApi api;

    public ItemDetailHandler(BankApi api) { this.api = api; }

    @Override
    public Single<SbpRecipientBank> execute(SbpDefaultBankRequest request) {
        return api.getSbpRecipientDefaultBank(request.getBody());
    }
}
