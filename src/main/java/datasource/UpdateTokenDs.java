package datasource;

import authrequest.RefreshTokenRequest;
import authresponse.TokenResponse;
import io.reactivex.Single;

/** Data source that exchanges a refresh token for new tokens at the token endpoint. */
public interface UpdateTokenDs {
    Single<TokenResponse> refresh(RefreshTokenRequest request);
}
