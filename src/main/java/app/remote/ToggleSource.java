/*
 * Sets an alias for an investment by passing the investment id and then the alias to
 * BankApi.setInvestmentAlias, and returns the resulting Completable unchanged.
 */
package app.remote;

import api.bindings.SetInvestmentAliasDataSource;
import api.request.SetInvestmentAliasRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class ToggleSource implements SetInvestmentAliasDataSource {
    private final BankApi api;

    public ToggleSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(SetInvestmentAliasRequest setInvestmentAliasRequest) {
        // A null request fails here, before either field is read.
        Intrinsics.checkNotNullParameter(setInvestmentAliasRequest, "request");
        return api.setInvestmentAlias(setInvestmentAliasRequest.getInvestmentId(), setInvestmentAliasRequest.getAlias());
    }
}
