package app.remote;

import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bank API source that L6ServiceFactory builds; it holds the API it is given (nothing calls further members).
 */
public final class L6Service {

    private final BankApi api;

    public L6Service(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
