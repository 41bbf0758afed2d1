/*
 * Holds the result of a sign-in as an OrganizationTokenModel. getToken and getAccessToken both
 * return the access token, and getRefreshToken and getExpiresInMillis return the other two values.
 * Neither token is null-checked, so either may be null. Equality and hashing cover all three
 * fields, while the text form prints only the lifetime.
 */
package model;

import app.model.OrganizationTokenModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The tokens of a sign-in as TimeoutMapper builds them from the token endpoint's answer: the
 * access token, the refresh token and the access token's lifetime in milliseconds.
 */
public final class TimeoutModel implements OrganizationTokenModel {
    private final String accessToken;
    private final String refreshToken;
    private final long expiresInMillis;

    public TimeoutModel(String accessToken, String refreshToken, long expiresInMillis) {
        // There are no checks here: the tokens may be null, and the lifetime is taken as given,
        // even if it is zero or negative.
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresInMillis = expiresInMillis;
    }

    @Override
    public String getToken() {
        // This is the interface's name for the access token and reads the same field as
        // getAccessToken.
        return this.accessToken;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public long getExpiresInMillis() {
        return this.expiresInMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeoutModel)) {
            return false;
        }
        TimeoutModel that = (TimeoutModel) other;
        return Intrinsics.areEqual(this.accessToken, that.accessToken)
                && Intrinsics.areEqual(this.refreshToken, that.refreshToken)
                && this.expiresInMillis == that.expiresInMillis;
    }

    @Override
    public int hashCode() {
        // A null token hashes as 0, so null tokens still hash consistently with equals.
        int result = (this.accessToken == null ? 0 : this.accessToken.hashCode());
        result = (result * 31) + (this.refreshToken == null ? 0 : this.refreshToken.hashCode());
        return (result * 31) + Long.hashCode(this.expiresInMillis);
    }

    /** The tokens are secrets, so they are left out. */
    @Override
    public String toString() {
        return "TimeoutModel(expiresInMillis=" + this.expiresInMillis + ")";
    }
}
