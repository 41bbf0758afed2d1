/*
 * Fetches confirmation settings by returning BankApi.getConfirmSettings as a
 * Single<ConfigResponse>; the EmptyResponse argument is read only for its null check.
 */
package app.remote;

import api.bindings.ConfirmTypesGetDs;
import api.request.EmptyResponse;
import api.response.ConfigResponse;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ProfileSingleUseCase implements ConfirmTypesGetDs {
    private final BankApi api;
    public ProfileSingleUseCase(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }
    @Override
    public Single<ConfigResponse> execute(EmptyResponse request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getConfirmSettings();
    }
}
