/*
 * Serves as the ActionHandler that TokenAuthenticator calls inside its lock. updateToken reads the
 * stored access and refresh tokens, blocks on the refresh request, maps the reply, saves the
 * tokens through SessionManager, and then re-saves device credentials from the old access token's
 * key to the new one. clearSession only delegates to SessionManager.
 */
package app.auth;

import authresponse.TokenResponse;

import app.mapper4.TokenMapper;

import app.model4.DeviceCredentials;
import model.TokenData;

import app.provider.ActionHandler;

import authrequest.RefreshTokenRequest;

import app.session.SessionManager;

import storage.AccessTokenStorage;
import storage.RefreshTokenStorage;

import credentials.DeviceCredentialsStorage;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import datasource.UpdateTokenDs;

public final class TokenUpdater implements ActionHandler {

    private final DeviceCredentialsStorage deviceCredentialsStorage;

    private final RefreshTokenStorage refreshTokenStorage;

    private final AccessTokenStorage accessTokenStorage;

    private final SessionManager sessionManager;

    /**
     * Held as a Provider, so an UpdateTokenDs is obtained on every refresh rather than once at
     * construction.
     */
    private final Provider<UpdateTokenDs> updateTokenDs;

    public TokenUpdater(DeviceCredentialsStorage deviceCredentialsStorage, RefreshTokenStorage refreshTokenStorage, AccessTokenStorage accessTokenStorage, SessionManager sessionManager, Provider<UpdateTokenDs> updateTokenDs) {
        this.deviceCredentialsStorage = deviceCredentialsStorage;
        this.refreshTokenStorage = refreshTokenStorage;
        this.accessTokenStorage = accessTokenStorage;
        this.sessionManager = sessionManager;
        this.updateTokenDs = updateTokenDs;
    }

    /**
     * Loads the credentials stored under the characters of str and saves them under those of str2.
     * If none are found, nothing is saved. Any Throwable is swallowed, so this step never fails a
     * refresh whose tokens were already saved.
     */
    private final void storeCredential(String str, String str2) {
        try {
            DeviceCredentialsStorage deviceCredentialsStorage = this.deviceCredentialsStorage;
            char[] charArray = str.toCharArray();
            Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
            DeviceCredentials credentials = deviceCredentialsStorage.load(charArray);
            if (credentials != null) {
                DeviceCredentialsStorage deviceCredentialsStorage2 = this.deviceCredentialsStorage;
                char[] charArray2 = str2.toCharArray();
                Intrinsics.checkNotNullExpressionValue(charArray2, "toCharArray(...)");
                deviceCredentialsStorage2.save(charArray2, credentials);
            }
        } catch (Throwable error) {
        }
    }

    @Override
    public void updateToken() {
        // The old token is read before saveTokens, so the credential move keys on the pre-refresh
        // value. When it is null, the IllegalStateException reaches TokenAuthenticator with no
        // status, so the session is kept and only that request fails.
        String oldToken = accessTokenStorage.getToken();
        if (oldToken == null) {
            throw new IllegalStateException("Required value was null.");
        }
        String refreshToken = refreshTokenStorage.getToken();
        Intrinsics.checkNotNull(refreshToken);
        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(refreshToken, null, 2, null);
        // blockingGet waits on the calling thread and rethrows a runtime error such as
        // HttpException as it is, so TokenAuthenticator can still read its status.
        Object result = updateTokenDs.get().refresh(refreshTokenRequest).blockingGet();
        TokenData tokenData = TokenMapper.INSTANCE.map((TokenResponse) result);
        sessionManager.saveTokens(tokenData);
        storeCredential(oldToken, tokenData.getAccessToken());
    }

    @Override
    public void clearSession() {
        sessionManager.clear();
    }
}
