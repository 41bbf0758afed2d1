package app.remote;

import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bank API source that PrimaryRepoFactory builds; it holds the API it is given (nothing calls further members).
 */
public final class PrimaryRepo {

    private final BankApi api;

    public PrimaryRepo(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
