package api.bindings;

import api.request.AccountMetaRequest;
import api.response.AccountMeta;
import io.reactivex.Single;

/**
 * Data source the app reads through; ProfileFetcher in app.remote answers it from BankApi.
 */
public interface AccountMetaDs {
    Single<AccountMeta> execute(AccountMetaRequest request);

    /** execute under the name the account field uses. */
    default Single<AccountMeta> findAccount(AccountMetaRequest request) {
        return execute(request);
    }
}
