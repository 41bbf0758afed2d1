/*
 * Sends the body from ConfirmTypeSetRequest to BankApi.confirmClientSettings and returns its
 * Single list unchanged; the request is null-checked and only its body is read.
 */
package app.remote;

import api.bindings.ConfirmTypeSetDs;
import api.request.ConfirmTypeSetRequest;
import app.auth.BankApi;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ListSingleUseCase implements ConfirmTypeSetDs {
    private final BankApi api;
    public ListSingleUseCase(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }
    @Override
    public Single<List<Object>> execute(ConfirmTypeSetRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.confirmClientSettings(request.getBody());
    }
}
