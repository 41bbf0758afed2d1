/*
 * Holds an access token and a refresh token as an immutable pair; both are required to be
 * non-null, and equality, hashing and toString use both.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

/** The tokens of a session as the app keeps them: the access token and the refresh token. */
public final class TokenData {
    private final String accessToken;
    private final String refreshToken;

    public TokenData(String accessToken, String refreshToken) {
        // Both checks run before assignment, so an instance always holds two non-null strings and
        // hashCode needs no null guards.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TokenData)) return false;
        TokenData that = (TokenData) other;
        return Intrinsics.areEqual(this.accessToken, that.accessToken) && Intrinsics.areEqual(this.refreshToken, that.refreshToken);
    }

    @Override
    public int hashCode() {
        // Computes accessToken's hash times 31 plus refreshToken's hash, so swapping the two
        // tokens generally gives a different hash.
        return (this.accessToken.hashCode() * 31) + this.refreshToken.hashCode();
    }

    @Override
    public String toString() {
        return "TokenData(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ")";
    }
}
