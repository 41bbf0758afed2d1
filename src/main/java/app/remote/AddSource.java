/*
 * Forwards a credit-alias change to BankApi.setCreditAlias, passing the credit id and then the
 * alias, and returns the resulting Completable unchanged.
 */
package app.remote;

import api.bindings.SetCreditAliasDataSource;
import api.request.SetCreditAliasRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class AddSource implements SetCreditAliasDataSource {
    private final BankApi api;

    public AddSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(SetCreditAliasRequest request) {
        // A null request fails here, before any API call is built.
        Intrinsics.checkNotNullParameter(request, "request");
        return api.setCreditAlias(request.getCreditId(), request.getAlias());
    }
}
