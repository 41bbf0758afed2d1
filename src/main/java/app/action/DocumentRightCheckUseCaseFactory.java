/*
 * Dagger factory for DocumentRightCheckUseCase. It holds one Provider per constructor argument,
 * and on each get it pulls a value from every provider and builds a new use case, so nothing is
 * cached here.
 */
package app.action;

import app.session.SessionManager;

import javax.inject.Provider;

import app.documents4.GetSignModesUseCase;

import app.profile.DocumentRightsChecker;
import app.profile.SystemProperties;

import dagger.internal.Factory;

public final class DocumentRightCheckUseCaseFactory implements Factory<DocumentRightCheckUseCase> {
    private final Provider<DocumentRightsChecker> systemPermissionsProvider;
    private final Provider<SystemProperties> systemPropertiesProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<GetSignModesUseCase> signModeUseCaseProvider;

    /**
     * presenter to presenter4 are, in order, the providers of the rights checker, system
     * properties, session manager and sign-mode use case. They are stored as given and not read
     * until get.
     */
    public DocumentRightCheckUseCaseFactory(
            final Provider<DocumentRightsChecker> presenter,
            final Provider<SystemProperties> presenter2,
            final Provider<SessionManager> presenter3,
            final Provider<GetSignModesUseCase> presenter4
    ) {
        this.systemPermissionsProvider = presenter;
        this.systemPropertiesProvider = presenter2;
        this.sessionManagerProvider = presenter3;
        this.signModeUseCaseProvider = presenter4;
    }

    /**
     * Static form of the constructor; it builds the factory, not a use case.
     */
    public static DocumentRightCheckUseCaseFactory create(
            final Provider<DocumentRightsChecker> presenter,
            final Provider<SystemProperties> presenter2,
            final Provider<SessionManager> presenter3,
            final Provider<GetSignModesUseCase> presenter4
    ) {
        return new DocumentRightCheckUseCaseFactory(presenter, presenter2, presenter3, presenter4);
    }

    /**
     * Builds a use case from ready values without any providers. Null values fail in the use case
     * constructor.
     */
    public static DocumentRightCheckUseCase newInstance(
            final DocumentRightsChecker systemPermissions,
            final SystemProperties systemProperties,
            final SessionManager sessionManager,
            final GetSignModesUseCase getAvailableSignModeUseCase
    ) {
        return new DocumentRightCheckUseCase(systemPermissions, systemProperties, sessionManager, getAvailableSignModeUseCase);
    }

    @Override
    public DocumentRightCheckUseCase get() {
        // The providers are read in constructor order on every call.
        return newInstance(this.systemPermissionsProvider.get(), this.systemPropertiesProvider.get(), this.sessionManagerProvider.get(), this.signModeUseCaseProvider.get());
    }
}
