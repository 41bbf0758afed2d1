/*
 * Returns the list of mobile devices from BankApi; the DevicesInfoRequest is not read, so every
 * load makes the same call and nothing is cached.
 */
package app.remote;

import api.bindings.DevicesInfoDs;

import api.request.DevicesInfoRequest;

import api.response.DeviceItem;

import app.auth.BankApi;

import io.reactivex.Single;

import java.util.List;

public final class ListRequestSource implements DevicesInfoDs {

    private final BankApi api;

    public ListRequestSource(BankApi api)
    {
        this.api = api;
    }

    @Override
    public Single<List<DeviceItem>> load(DevicesInfoRequest request)
    {
        return api.getMobileDevices();
    }
}
