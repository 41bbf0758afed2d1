/*
 * Checks an employee login for a client through BankApi.checkEmployeeLoginAuth, which yields a
 * plain String. toResponse then trims that string and wraps it in a CheckEmployeeLoginResponse.
 */
package app.remote;

import api.bindings.ActionHandlerG;
import api.request.ClientContactRequest;
import api.response.CheckEmployeeLoginResponse;
import app.auth.BankApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ItemIdLookup implements ActionHandlerG {
    private final BankApi api;

    public ItemIdLookup(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    private static final CheckEmployeeLoginResponse toResponse(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Strip the first and last character
        String clean = it.substring(1, it.length() - 1);
        // For example, "xabcdx" becomes "abcd". A two-character string gives an empty result, and
        // a shorter one throws StringIndexOutOfBoundsException, which makes the mapped Single
        // fail.
        return new CheckEmployeeLoginResponse(clean);
    }

    @Override
    public Single<CheckEmployeeLoginResponse> execute(ClientContactRequest clientContactRequest) {
        Intrinsics.checkNotNullParameter(clientContactRequest, "request");
        Single<String> call = api.checkEmployeeLoginAuth(clientContactRequest.getClientId(), clientContactRequest.getLogin());
        Function1<String, CheckEmployeeLoginResponse> mapper = it -> toResponse(it);
        return call.map(result -> mapper.invoke(result));
    }
}
