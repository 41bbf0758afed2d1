package app.mapper4;

import authresponse.TokenResponse;
import mapper.Mapper;
import model.TokenData;

/** Maps the token endpoint's answer to the tokens the session keeps; both tokens must be present. */
public final class TokenMapper implements Mapper<TokenResponse, TokenData> {

    public static final TokenMapper INSTANCE = new TokenMapper();

    private TokenMapper() {
    }

    @Override
    public TokenData map(TokenResponse from) {
        String accessToken = from.getAccessToken();
        String refreshToken = from.getRefreshToken();
        if (accessToken == null || refreshToken == null) {
            throw new IllegalStateException("Token response without access_token or refresh_token");
        }
        return new TokenData(accessToken, refreshToken);
    }
}
