/*
 * Answers an availability query by handing back BankApi.isJalneVelAvailable's Single<Boolean>
 * unchanged, with Kotlin null checks as the only local work.
 */
package app.remote;

import api.bindings.JalneVelIsAvailableDs;
import api.request.JalneVelAvailabilityRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class BooleanSingleUseCase implements JalneVelIsAvailableDs {
    private final BankApi api;
    /**
     * The null check runs here, so execute can use api without guarding it.
     */
    public BooleanSingleUseCase(BankApi api) { Intrinsics.checkNotNullParameter(api, "api"); this.api = api; }
    @Override
    public Single<Boolean> execute(JalneVelAvailabilityRequest request) {
        // The request is only null-checked, because isJalneVelAvailable takes no arguments.
        Intrinsics.checkNotNullParameter(request, "request");
        return api.isJalneVelAvailable();
    }
}
