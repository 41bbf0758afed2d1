/*
 * Static factories over a CoreGraph resolve each other on demand. For example, pinInteractor calls
 * authInteractor, which calls authRepository, which calls tokenSources, which calls
 * NetModule.authService and clientSettings. Every factory except clientInfoLoader wraps its
 * construction in g.single under a fixed string key. The private constructor leaves the static
 * methods as the only way to use the class.
 */
package app.di.impl;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import app.biometric.crypto.FingerprintAuthenticator;
import app.collector.DeviceInfoCollector;
import app.dataprovider.TokenDeps;
import app.documents3.ClearFingerprintDataUseCase;
import app.documents3.ClientInfoLoader;
import app.documents3.UnauthEnvironmentUseCase;
import app.documents5.AuthInteractor;
import app.documents5.AuthService;
import app.documents5.DeviceCredentialsPinChanger;
import app.documents5.PinInteractorImpl;
import app.profile.DocumentRightsChecker;
import app.profile.SystemProperties;

import preferences.Settings;

import settings.SettingsValues;

/**
 * Sign-in: the token and device-binding data sources (TokenSources over app.auth.AuthService),
 * the auth repository (TokenDeps), the auth interactor and the device binding (AuthService), the
 * signed-in client's system properties and rights, and the PIN sign-in and confirmation
 * (PinInteractorImpl), one of each per application.
 */
public final class AuthModule {
    private AuthModule() {
    }

    public static AuthClientSettings clientSettings(CoreGraph g) {
        return g.single("authClientSettings", () -> new AuthClientSettings(g.serverSettings()));
    }

    public static TokenSources tokenSources(CoreGraph g) {
        // This TokenSources feeds both updateTokenDs and authRepository, which take their sources
        // from it instead of constructing their own.
        return g.single("tokenSources", () -> new TokenSources(NetModule.authService(g), clientSettings(g)));
    }

    /** The token refresh source NetModule's TokenUpdater reads (datasource.UpdateTokenDs). */
    public static TokenSources.UpdateSource updateTokenDs(CoreGraph g) {
        // Kept under its own key, separate from tokenSources. NetModule's token updater and
        // authRepository both reach it through this method.
        return g.single("updateTokenDs", () -> tokenSources(g).updateTokenDs());
    }

    public static TokenDeps authRepository(CoreGraph g) {
        return g.single("authRepository", () -> {
            TokenSources sources = tokenSources(g);
            // Takes the refresh source from updateTokenDs instead of from sources.updateTokenDs(),
            // so the repository reads the binding stored under the updateTokenDs key.
            return new TokenDeps(updateTokenDs(g), sources.sendOtpDs(), sources.bindDs(),
                    sources.accountTokenDs(), sources.organizationTokenDs());
        });
    }

    public static SystemProperties systemProperties(CoreGraph g) {
        return g.single("systemProperties", SystemProperties::new);
    }

    public static DocumentRightsChecker documentRightsChecker(CoreGraph g) {
        return g.single("documentRightsChecker", () -> new DocumentRightsChecker(systemProperties(g)));
    }

    public static ClientInfoLoader clientInfoLoader(CoreGraph g) {
        // Not wrapped in g.single, so each call builds a new ClientInfoLoader. authInteractor
        // calls it only inside its own g.single factory.
        return new ClientInfoLoader(EnvModule.clientRepository(g));
    }

    public static AuthInteractor authInteractor(CoreGraph g) {
        return g.single("authInteractor", () -> new AuthInteractor(clientInfoLoader(g), authRepository(g),
                NetModule.sessionManager(g), systemProperties(g), documentRightsChecker(g)));
    }

    /** The device binding by one-time code (the OTP screen's AuthUseCase). */
    public static AuthService authUseCase(CoreGraph g) {
        // Reads StorageModule's internal id storage, the same binding pinInteractor receives.
        return g.single("authUseCase", () -> new AuthService(authRepository(g), new DeviceInfoCollector(),
                StorageModule.internalIdStorage(g)));
    }

    public static PrefsPinErrorCountStorage pinErrorCountStorage(CoreGraph g) {
        return g.single("pinErrorCountStorage", () -> new PrefsPinErrorCountStorage(g.context()));
    }

    /** PIN sign-in (PinInteractor) and PIN confirmation (ServiceSourceG). */
    public static PinInteractorImpl pinInteractor(CoreGraph g) {
        // pinStorage and fingerprintIvStorage are each requested twice: once for the fingerprint
        // authenticator and once for ClearFingerprintDataUseCase. deviceCredentialsStorage
        // likewise feeds both the interactor and the PIN changer. SettingsValues, Settings, the
        // authenticator and the use cases are created inside this factory.
        return g.single("pinInteractor", () -> new PinInteractorImpl(g.context(), authInteractor(g),
                NetModule.deviceCredentialsStorage(g), pinErrorCountStorage(g),
                new UnauthEnvironmentUseCase(EnvModule.clientInfoDeps(g)), StorageModule.internalIdStorage(g),
                StorageModule.pinStorage(g), new SettingsValues(g.context()),
                new FingerprintAuthenticator(FingerprintManagerCompat.from(g.context()), StorageModule.fingerprintIvStorage(g)),
                new DeviceCredentialsPinChanger(new ClearFingerprintDataUseCase(StorageModule.pinStorage(g),
                        StorageModule.fingerprintIvStorage(g), new Settings(g.context())), NetModule.deviceCredentialsStorage(g))));
    }
}
