/*
 * Supplies the refresh token as a NameProvider by reading RefreshTokenStorage on every provide()
 * call, with no caching in this class.
 */
package app.provider2;

import app.provider.NameProvider;

import auth.RefreshTokenStorage;

public final class RefreshTokenProvider implements NameProvider {
    private final RefreshTokenStorage refreshTokenStorage;

    public RefreshTokenProvider(RefreshTokenStorage refreshTokenStorage) {
        this.refreshTokenStorage = refreshTokenStorage;
    }

    @Override
    public String provide() {
        return refreshTokenStorage.getToken();
    }
}
