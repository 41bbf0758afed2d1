/*
 * Fetches metadata for one account. execute takes the account id from the request and returns
 * BankApi.getAccountMeta's Single directly, with no caching or mapping.
 */
package app.remote;

import api.bindings.AccountMetaDs;
import api.request.AccountMetaRequest;
import api.response.AccountMeta;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public final class ProfileFetcher implements AccountMetaDs {
    private final BankApi api;

    public ProfileFetcher(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single<AccountMeta> execute(AccountMetaRequest request) {
        // Rejects a null request before touching the API.
        Intrinsics.checkNotNullParameter(request, "request");
        return this.api.getAccountMeta(request.getAccountId());
    }
}
