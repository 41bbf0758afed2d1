package app.remote;

import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bank API source that L3ServiceFactory builds; it holds the API it is given (nothing calls further members).
 */
public final class L3Service {

    private final BankApi api;

    public L3Service(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
