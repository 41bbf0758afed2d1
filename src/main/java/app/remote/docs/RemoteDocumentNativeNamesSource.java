package app.remote.docs;

import api.bindings.DocumentNativeNamesDs;
import app.auth.BankApi;

import kotlin.jvm.internal.Intrinsics;

/** The documents' native names source: its interface declares no call in this version, so it holds only the API. */
public final class RemoteDocumentNativeNamesSource implements DocumentNativeNamesDs {
    private final BankApi api;

    public RemoteDocumentNativeNamesSource(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
