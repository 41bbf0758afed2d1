/*
 * Changes a cloud key's password by sending the key id and the request body to
 * BankApi.changeCloudKeyPassword. The returned Completable carries that call's success or failure.
 */
package app.remote;

import api.bindings.ChangeCloudKeyPasswordDataSource;
import api.request.ChangeCloudKeyPasswordRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class RemoveSource implements ChangeCloudKeyPasswordDataSource {
    private final BankApi api;

    public RemoveSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(ChangeCloudKeyPasswordRequest changeCloudKeyPasswordRequest) {
        // A null request fails here, before either field is read.
        Intrinsics.checkNotNullParameter(changeCloudKeyPasswordRequest, "request");
        return api.changeCloudKeyPassword(
                changeCloudKeyPasswordRequest.getKeyId(), changeCloudKeyPasswordRequest.getBody());
    }
}
