/*
 * Dagger factory that builds a DemoAuthInteractor from an AuthInteractor provider and a
 * SessionManager provider. Each get call reads both providers and passes the values to
 * newInstance, which calls the constructor, so every call returns a new interactor.
 */
package app.documents5;

import app.session.SessionManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionAuthFactory implements Factory<DemoAuthInteractor> {

    private final Provider<AuthInteractor> authInteractorProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    public SessionAuthFactory(
            Provider<AuthInteractor> authInteractorProvider,
            Provider<SessionManager> sessionManagerProvider
    ) {
        this.authInteractorProvider = authInteractorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static SessionAuthFactory create(
            Provider<AuthInteractor> authInteractorProvider,
            Provider<SessionManager> sessionManagerProvider
    ) {
        return new SessionAuthFactory(
                authInteractorProvider,
                sessionManagerProvider
        );
    }

    public static DemoAuthInteractor newInstance(
            AuthInteractor authInteractor,
            SessionManager sessionManager
    ) {
        return new DemoAuthInteractor(authInteractor, sessionManager);
    }

    @Override
    public DemoAuthInteractor get() {
        // Providers are read in argument order, authInteractor first. A null from either fails in
        // the null check of the DemoAuthInteractor constructor.
        return newInstance(
                this.authInteractorProvider.get(),
                this.sessionManagerProvider.get()
        );
    }
}
