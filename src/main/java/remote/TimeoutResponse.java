package remote;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import remote.result.DetailResult;

/**
 * The token endpoint's answer to a sign-in (OAuth 2 form): the access token, the refresh token and
 * the access token's lifetime in seconds. TimeoutMapper reads them as name, message and
 * timeoutSeconds.
 */
public class TimeoutResponse implements DetailResult {
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("expires_in")
    private final long expiresIn;

    public TimeoutResponse(String accessToken, String refreshToken, long expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    @Override
    public final String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }

    /** The access token, under the name TimeoutMapper reads. */
    public final String getName() {
        return this.accessToken;
    }

    /** The refresh token, under the name TimeoutMapper reads. */
    public final String getMessage() {
        return this.refreshToken;
    }

    /** The lifetime in seconds, under the name TimeoutMapper reads. */
    public final long getTimeoutSeconds() {
        return this.expiresIn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeoutResponse)) {
            return false;
        }
        TimeoutResponse that = (TimeoutResponse) other;
        return Intrinsics.areEqual(this.accessToken, that.accessToken)
                && Intrinsics.areEqual(this.refreshToken, that.refreshToken)
                && this.expiresIn == that.expiresIn;
    }

    @Override
    public int hashCode() {
        int result = (this.accessToken == null ? 0 : this.accessToken.hashCode());
        result = (result * 31) + (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
        return (result * 31) + Long.hashCode(this.expiresIn);
    }

    /** The tokens are secrets, so they are left out. */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "(expiresIn=" + this.expiresIn + ")";
    }
}
