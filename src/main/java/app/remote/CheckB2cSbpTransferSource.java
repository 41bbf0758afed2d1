package app.remote;

import api.bindings.CheckB2cSbpTransferDataSource;
import api.request.CheckB2cSbpTransferRequest;
import api.response.CheckB2cSbpTransferResponse;
import app.auth.BankApi;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the check of an SBP transfer to a private person through BankApi, with the body the
 * request built from its fields.
 */
public final class CheckB2cSbpTransferSource implements CheckB2cSbpTransferDataSource {
    private final BankApi api;

    public CheckB2cSbpTransferSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<CheckB2cSbpTransferResponse> send(CheckB2cSbpTransferRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.checkB2CSbpTransferDetails(request.getBody());
    }
}
