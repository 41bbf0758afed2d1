package app.di.impl;

import app.session.SessionManager;

import model.TokenData;

/**
 * The access and refresh tokens as the network layer reads them: those the session holds (saved at
 * sign-in and on each refresh, dropped when the session ends).
 */
public final class SessionTokenStorage implements storage.AccessTokenStorage, token.AccessTokenStorage,
        storage.RefreshTokenStorage {
    private final SessionManager sessionManager;
    private final boolean refresh;

    private SessionTokenStorage(SessionManager sessionManager, boolean refresh) {
        this.sessionManager = sessionManager;
        this.refresh = refresh;
    }

    public static SessionTokenStorage access(SessionManager sessionManager) {
        return new SessionTokenStorage(sessionManager, false);
    }

    public static SessionTokenStorage refresh(SessionManager sessionManager) {
        return new SessionTokenStorage(sessionManager, true);
    }

    @Override
    public String getToken() {
        TokenData tokens = sessionManager.getTokens();
        if (tokens == null) {
            return null;
        }
        return refresh ? tokens.getRefreshToken() : tokens.getAccessToken();
    }
}
