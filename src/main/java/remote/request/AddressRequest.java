package remote.request;

/** A token refresh: the refresh token and the grant type (authrequest.RefreshTokenRequest). */
public interface AddressRequest {
    String getRefreshToken();

    String getGrantType();
}
