/*
 * Creates a cloud key by sending the request body to BankApi.createCloudKey and returns its
 * Single<CloudKeyResult> as is, with no mapping or caching.
 */
package app.remote;

import api.bindings.CreateEsDataSource;
import api.request.CreateCloudKeyRequest;
import api.response.CloudKeyResult;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class DetailSource implements CreateEsDataSource {
    private final BankApi api;

    public DetailSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<CloudKeyResult> execute(CreateCloudKeyRequest createCloudKeyRequest) {
        // Only the body is read from the request after this null check.
        Intrinsics.checkNotNullParameter(createCloudKeyRequest, "request");
        return api.createCloudKey(createCloudKeyRequest.getBody());
    }
}
