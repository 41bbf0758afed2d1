package app.remote;

import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bank API source that L2ServiceFactory builds; it holds the API it is given (nothing calls further members).
 */
public final class L2Service {

    private final BankApi api;

    public L2Service(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
