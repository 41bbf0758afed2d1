/*
 * Requests cloud signatures by sending the request's key id and body to
 * BankApi.generateCloudSignatures and returns the CloudSignatures result as is, with no caching.
 */
package app.remote;

import api.bindings.ScheduleSource;

import api.request.GenerateDocSignaturesByCloudSignRequest;

import api.response.CloudSignatures;

import app.auth.BankApi;

import io.reactivex.Single;

public final class ScheduleRequestSource implements ScheduleSource {

    private final BankApi api;

    public ScheduleRequestSource(BankApi api)
    {
        this.api = api;
    }

    @Override
    public Single<CloudSignatures> load(GenerateDocSignaturesByCloudSignRequest request)
    {
        return api.generateCloudSignatures(request.getKeyId(), request.getBody());
    }
}
