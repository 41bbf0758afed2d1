/*
 * Unbinds devices by passing the request's device ids to BankApi.unbindDevice; completion or error
 * comes straight from that call.
 */
package app.remote;

import api.bindings.DeleteSource;

import api.request.DeviceIdsRequest;

import app.auth.BankApi;

import io.reactivex.Completable;

public final class DeleteRequestSource implements DeleteSource {

    private final BankApi api;

    public DeleteRequestSource(BankApi api)
    {
        this.api = api;
    }

    @Override
    public Completable load(DeviceIdsRequest request) {
        return api.unbindDevice(request.getDeviceIds());
    }
}
