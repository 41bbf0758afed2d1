package api.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * The request for the clients (organizations) this login may work for (GET mobile/clients), sent
 * with the account token of the sign-in with the device's binding.
 */
public final class ReportRowsRequest {
    private final String accountAccessToken;

    public ReportRowsRequest(String accountAccessToken) {
        Intrinsics.checkNotNullParameter(accountAccessToken, "accountAccessToken");
        this.accountAccessToken = accountAccessToken;
    }

    public final String getAccountAccessToken() {
        return this.accountAccessToken;
    }

    /** The token is a secret, so it is left out. */
    @Override
    public String toString() {
        return "ReportRowsRequest(accountAccessToken=***)";
    }
}
