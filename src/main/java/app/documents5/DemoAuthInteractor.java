/*
 * Implements loadRating by logging in through AuthInteractor with a fixed pair of credentials and
 * returning that login's Single of LoginResult unchanged.
 */
package app.documents5;

import api.auth.response.LoginResult;

import app.session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import app.service.RatingService;

public final class DemoAuthInteractor implements RatingService {

    private final AuthInteractor authInteractor;
    private final SessionManager sessionManager;

    public DemoAuthInteractor(
            AuthInteractor authInteractor,
            SessionManager sessionManager
    ) {
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.authInteractor = authInteractor;
        this.sessionManager = sessionManager;
    }

    @Override
    public io.reactivex.Single<LoginResult> loadRating() {
        // Each call starts a new login attempt; nothing is cached here.
        return this.authInteractor.loginWithPassword("demo", "demo");
    }
}
