package app.remote;

import app.auth.BankApi;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bank API source that AuthTokenProviderFactory builds; it holds the API it is given (nothing calls further members).
 */
public final class AuthTokenProvider {

    private final BankApi api;

    public AuthTokenProvider(BankApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
