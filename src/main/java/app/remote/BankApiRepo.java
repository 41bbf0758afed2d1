package app.remote;

import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bank API source that BankApiRepoFactory builds; it holds the API it is given (nothing calls further members).
 */
public final class BankApiRepo {

    private final BankApi api;

    public BankApiRepo(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
