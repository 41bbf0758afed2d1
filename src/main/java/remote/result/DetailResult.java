package remote.result;

/**
 * A token endpoint answer that opens or renews a session: the access token and the refresh token
 * (authresponse.TokenResponse, api.response.auth.OrganizationTokenResponse).
 */
public interface DetailResult {
    String getAccessToken();

    String getRefreshToken();
}
