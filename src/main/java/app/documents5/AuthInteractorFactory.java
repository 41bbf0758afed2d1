/*
 * Dagger factory for AuthInteractor. It holds one Provider for each of the five constructor
 * dependencies. Every get() pulls a value from each provider and builds a new AuthInteractor
 * through newInstance. The static create and newInstance methods let wiring code start from either
 * providers or ready instances.
 */
package app.documents5;

import app.documents3.ClientInfoLoader;
import app.profile.DocumentRightsChecker;
import app.profile.SystemProperties;
import app.di5.AuthRepository;
import app.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInteractorFactory implements Factory<AuthInteractor> {
    private final Provider<ClientInfoLoader> getClientInfoUseCaseProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;
    private final Provider<DocumentRightsChecker> systemPermissionsProvider;

    public AuthInteractorFactory(Provider<ClientInfoLoader> getClientInfoUseCaseProvider, Provider<AuthRepository> authRepositoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<SystemProperties> systemPropertiesProvider, Provider<DocumentRightsChecker> systemPermissionsProvider) {
        this.getClientInfoUseCaseProvider = getClientInfoUseCaseProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.systemPropertiesProvider = systemPropertiesProvider;
        this.systemPermissionsProvider = systemPermissionsProvider;
    }

    @Override
    public AuthInteractor get() {
        // Each call constructs a new AuthInteractor. Whether its dependencies are shared between
        // instances depends only on what each Provider returns.
        return newInstance(this.getClientInfoUseCaseProvider.get(), this.authRepositoryProvider.get(), this.sessionManagerProvider.get(), this.systemPropertiesProvider.get(), this.systemPermissionsProvider.get());
    }

    public static AuthInteractorFactory create(Provider<ClientInfoLoader> getClientInfoUseCaseProvider, Provider<AuthRepository> authRepositoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<SystemProperties> systemPropertiesProvider, Provider<DocumentRightsChecker> systemPermissionsProvider) {
        // Stores the providers without calling them, so no dependency is resolved until get()
        // runs.
        return new AuthInteractorFactory(getClientInfoUseCaseProvider, authRepositoryProvider, sessionManagerProvider, systemPropertiesProvider, systemPermissionsProvider);
    }

    public static AuthInteractor newInstance(ClientInfoLoader getClientInfoUseCase, AuthRepository authRepository, SessionManager sessionManager, SystemProperties systemProperties, DocumentRightsChecker systemPermissions) {
        // The AuthInteractor constructor null-checks all five arguments, so a provider that
        // returns null causes a failure here rather than later.
        return new AuthInteractor(getClientInfoUseCase, authRepository, sessionManager, systemProperties, systemPermissions);
    }
}
