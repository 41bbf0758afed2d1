/*
 * Fetches the action-required count from BankApi. The request is checked for null, but none of its
 * fields are read, so every call makes the same parameterless API call.
 */
package app.remote;

import api.bindings.ActionRequiredCountDs;
import api.request.ActionRequiredCountRequest;
import api.response.ActionRequiredCount;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class CurrentUserFetcher implements ActionRequiredCountDs {
    private final BankApi api;

    public CurrentUserFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<ActionRequiredCount> execute(ActionRequiredCountRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return api.getActionRequiredCount();
    }
}
