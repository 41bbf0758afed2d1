package app.remote;

import api.bindings.SetCardAliasDataSource;
import api.request.SetCardAliasRequest;
import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class UpdateSource implements SetCardAliasDataSource {
    private final BankApi api;

    public UpdateSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Completable execute(SetCardAliasRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The card id precedes the alias. No other request field is sent to setObdeDexAlias.
        return api.setObdeDexAlias(request.getCardId(), request.getAlias());
    }
}
