package api.response.auth;

import remote.TimeoutResponse;

/** The token endpoint's answer to a sign-in into an organization (see remote.TimeoutResponse). */
public final class OrganizationTokenResponse extends TimeoutResponse {
    public OrganizationTokenResponse(String accessToken, String refreshToken, long expiresIn) {
        super(accessToken, refreshToken, expiresIn);
    }
}
