/*
 * Deactivates an Sbp QR code. The request is itself a String, and execute passes it unchanged to
 * BankApi.deactivateSbpQrCode, returning that Completable.
 */
package app.remote;

import api.bindings.DeactivateSbpLinkDataSource;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class StringRequestSource implements DeactivateSbpLinkDataSource {

    private final BankApi api;

    public StringRequestSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(String request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.deactivateSbpQrCode(request);
    }
}
