package authrequest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import remote.request.AddressRequest;

/** A token refresh: the refresh token and the OAuth grant type ("refresh_token" unless given). */
public final class RefreshTokenRequest implements AddressRequest {
    private final String refreshToken;
    private final String grantType;

    public RefreshTokenRequest(String refreshToken, String grantType) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        this.refreshToken = refreshToken;
        this.grantType = grantType;
    }

    /** Kotlin default-argument constructor: bit 2 of mask takes the default grant type. */
    public RefreshTokenRequest(String refreshToken, String grantType, int mask, DefaultConstructorMarker marker) {
        this(refreshToken, (mask & 2) != 0 ? "refresh_token" : grantType);
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getGrantType() {
        return this.grantType;
    }
}
