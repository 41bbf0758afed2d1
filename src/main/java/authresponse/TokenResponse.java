/*
 * Holds one token endpoint reply as Gson reads it: each @SerializedName maps a snake_case JSON key
 * onto a field, and the class is also a DetailResult. It is a value type: equals and hashCode
 * cover all four fields, and the getters return them unchanged.
 */
package authresponse;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import remote.result.DetailResult;

/**
 * The token endpoint's answer (OAuth 2 form): the access token, the refresh token that gets the
 * next one, their type and the access token's lifetime in seconds.
 */
public final class TokenResponse implements DetailResult {
    @SerializedName("access_token")
    private final String accessToken;
    @SerializedName("refresh_token")
    private final String refreshToken;
    @SerializedName("token_type")
    private final String tokenType;
    @SerializedName("expires_in")
    private final long expiresIn;

    public TokenResponse(String accessToken, String refreshToken, String tokenType, long expiresIn) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getTokenType() {
        return this.tokenType;
    }

    public final long getExpiresIn() {
        return this.expiresIn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TokenResponse)) return false;
        TokenResponse that = (TokenResponse) other;
        // Strings compare with Intrinsics.areEqual, which treats two nulls as equal; expiresIn
        // compares by value.
        return Intrinsics.areEqual(this.accessToken, that.accessToken) && Intrinsics.areEqual(this.refreshToken, that.refreshToken)
                && Intrinsics.areEqual(this.tokenType, that.tokenType) && this.expiresIn == that.expiresIn;
    }

    @Override
    public int hashCode() {
        // Any of the token strings may be null, so each null adds 0 instead of throwing; with all
        // three null and expiresIn 3600 the result is 0 * 31 + 3600 = 3600, since Long.hashCode of
        // a value under 2^32 is the value itself.
        int result = this.accessToken == null ? 0 : this.accessToken.hashCode();
        result = (result * 31) + (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
        result = (result * 31) + (this.tokenType == null ? 0 : this.tokenType.hashCode());
        return (result * 31) + Long.hashCode(this.expiresIn);
    }

    @Override
    public String toString() {
        return "TokenResponse(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", tokenType=" + this.tokenType + ", expiresIn=" + this.expiresIn + ")";
    }
}
