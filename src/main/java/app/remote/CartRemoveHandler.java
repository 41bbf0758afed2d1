/*
 * Sends the request body to BankApi.setVelviNex and returns its Completable, which reports only
 * completion or an error, with no data.
 */
package app.remote;

import api.bindings.VelviNexSaveDs;
import api.request.SaveVelviNexRequest;
import app.auth.BankApi;
import io.reactivex.Completable;

public final class CartRemoveHandler implements VelviNexSaveDs {
    private final BankApi api;

    public CartRemoveHandler(BankApi api) { this.api = api; }

    @Override
    public Completable execute(SaveVelviNexRequest request) {
        return api.setVelviNex(request.getBody());
    }
}
