package api.auth.response;

import kotlin.jvm.internal.Intrinsics;

import remote.result.ProfileResult;

/**
 * The answer to a password login by internal id: the account token the client selection is then
 * loaded with.
 */
public final class LoginResult implements ProfileResult {
    private final String accessToken;

    public LoginResult(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.accessToken = accessToken;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LoginResult
                && Intrinsics.areEqual(this.accessToken, ((LoginResult) other).accessToken));
    }

    @Override
    public int hashCode() {
        return this.accessToken.hashCode();
    }

    /** The token is a secret, so it is left out. */
    @Override
    public String toString() {
        return "LoginResult(accessToken=***)";
    }
}
