package app.remote.docs;

import api.bindings.SingleDocSignDs;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** The one-document signing source: its interface declares no call in this version, so it holds only the API. */
public final class RemoteSingleDocSignSource implements SingleDocSignDs {
    private final BankApi api;

    public RemoteSingleDocSignSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
