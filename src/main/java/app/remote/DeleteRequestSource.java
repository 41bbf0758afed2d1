package app.remote;

import api.bindings.DeleteSource;

import api.request.DeviceIdsRequest;

import app.auth.BankApi;

import st.b_2;

public final class DeleteRequestSource implements DeleteSource {

    private final BankApi api;

    public DeleteRequestSource(BankApi api)
    {
        this.api = api;
    }

    @Override
    public b_2 load(DeviceIdsRequest request) {
        // All device ids in the request go to unbindDevice in one call.
        return api.unbindDevice(request.getDeviceIds());
    }
}
