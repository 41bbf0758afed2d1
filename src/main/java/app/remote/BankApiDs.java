package app.remote;

import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bank API source that BankApiDsFactory builds; it holds the API it is given (nothing calls further members).
 */
public final class BankApiDs {

    private final BankApi api;

    public BankApiDs(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
