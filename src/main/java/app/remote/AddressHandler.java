/*
 * Fetches the ObdeDex record for a card by passing only the request's card id to
 * BankApi.getObdeDex and returning its Single unchanged.
 */
package app.remote;

import api.bindings.CardInfoDataSource;
import api.request.ObdeDexRequest;
import api.response.ObdeDex;
import app.auth.BankApi;
import io.reactivex.Single;

public final class AddressHandler implements CardInfoDataSource {
    private final BankApi api;

    public AddressHandler(BankApi api) { this.api = api; }

    @Override
    public Single<ObdeDex> execute(ObdeDexRequest request) {
        return api.getObdeDex(request.getCardId());
    }
}
