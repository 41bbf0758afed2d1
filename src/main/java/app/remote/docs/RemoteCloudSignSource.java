/*
 * Passes the request's key id and body to BankApi.generateCloudSignatures and returns its Single
 * of signatures as it is. Nothing is kept between calls.
 */
package app.remote.docs;

import api.bindings.GenerateDocsSignatureByCloudSignDs;
import api.request.GenerateDocSignaturesByCloudSignRequest;
import api.response.CloudSignatures;
import io.reactivex.Single;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** Has the cloud key make the documents' signatures (POST cloudEs/generateSignatures/{cloudKeyId}). */
public final class RemoteCloudSignSource implements GenerateDocsSignatureByCloudSignDs {
    private final BankApi api;

    public RemoteCloudSignSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<CloudSignatures> load(GenerateDocSignaturesByCloudSignRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the key id and body are read from the request, after the null check above. The
        // signatures come back exactly as the API's Single gives them.
        return this.api.generateCloudSignatures(request.getKeyId(), request.getBody());
    }
}
