/*
 * Handles PIN and fingerprint login. verifyPin picks a path when it is subscribed. If a migrated
 * session is stored, the PIN unlocks credentials derived from that session; after a successful
 * password login they are saved under the PIN and the migrated session is cleared. Otherwise the
 * PIN is validated by the PIN check use case and the stored device credentials are loaded with it.
 * Both paths log in with the internal id and password, map server errors, store the internal id
 * and emit the credentials with the token; fingerprint login decrypts stored PIN data and disables
 * itself on a crypto failure.
 */
package app.documents5;

import app.auth.AccountToken;

import app.di5.PinErrorCounterContract;

import app.storage.InternalIdStorage;
import app.storage.MigratedCredentialsStorage;
import app.storage.PinStorage;

import app.credentials.DeviceCredentialsStorage;

import app.rx.ErrorMapping;

import util.DialogHost;

import app.biometric.cipher.CipherParams;

import app.biometric.crypto.CryptoCallback;
import app.biometric.crypto.FingerprintAuthenticator;

import app.documents3.ClearFingerprintDataUseCase;
import app.documents3.PinAttemptLimitCheck;
import app.documents3.PinCodeParam;
import app.documents3.UnauthEnvironmentUseCase;

import app.errors.CredentialsStorageException;

import app.legacy.credentials.PinCredentialsUseCase;

import app.mapper4.ServerErrorMapper;

import app.model4.DeviceCredentials;
import app.model4.DeviceCredentialsAndToken;
import app.model4.MigratedSession;

import app.service.PinLogin;

import com.melrinia.mobile.App;

import app.helpers.BiometricSupport;

import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.usecase.UseCase;
import app.usecase.UseCase2;

import preferences.Settings;

public final class PinLoginManager implements PinLogin {
    private final PinStorage encryptedByFingerPinStorage;
    private final ClearFingerprintDataUseCase disableFingerprintUseCase;
    private final FingerprintAuthenticator fingerprintProcessor;
    private final Settings settings;
    private final PinAttemptLimitCheck validatePinUseCase;
    private final DeviceCredentialsStorage deviceCredentialsStorage;
    private final InternalIdStorage internalIdStorage;
    private final MigratedCredentialsStorage migratedSessionStorage;
    private final PinCredentialsUseCase previousSessionDataEncryptUseCase;
    private final PinErrorCounterContract pinErrorCountRepository;
    private final UnauthEnvironmentUseCase getAllowedPinAttemptCountUseCase;
    private final AuthInteractor authInteractor;

    public PinLoginManager(PinStorage encryptedByFingerPinStorage, ClearFingerprintDataUseCase disableFingerprintUseCase, FingerprintAuthenticator fingerprintProcessor, Settings settings, PinAttemptLimitCheck validatePinUseCase, AuthInteractor authInteractor, DeviceCredentialsStorage deviceCredentialsStorage, InternalIdStorage internalIdStorage, MigratedCredentialsStorage migratedSessionStorage, PinCredentialsUseCase previousSessionDataEncryptUseCase, PinErrorCounterContract pinErrorCountRepository, UnauthEnvironmentUseCase getAllowedPinAttemptCountUseCase) {
        Intrinsics.checkNotNullParameter(encryptedByFingerPinStorage, "encryptedByFingerPinStorage");
        Intrinsics.checkNotNullParameter(disableFingerprintUseCase, "disableFingerprintUseCase");
        Intrinsics.checkNotNullParameter(fingerprintProcessor, "fingerprintProcessor");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(validatePinUseCase, "validatePinUseCase");
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(deviceCredentialsStorage, "deviceCredentialsStorage");
        Intrinsics.checkNotNullParameter(internalIdStorage, "internalIdStorage");
        Intrinsics.checkNotNullParameter(migratedSessionStorage, "migratedSessionStorage");
        Intrinsics.checkNotNullParameter(previousSessionDataEncryptUseCase, "previousSessionDataEncryptUseCase");
        Intrinsics.checkNotNullParameter(pinErrorCountRepository, "pinErrorCountRepository");
        Intrinsics.checkNotNullParameter(getAllowedPinAttemptCountUseCase, "getAllowedPinAttemptCountUseCase");
        this.encryptedByFingerPinStorage = encryptedByFingerPinStorage;
        this.disableFingerprintUseCase = disableFingerprintUseCase;
        this.fingerprintProcessor = fingerprintProcessor;
        this.settings = settings;
        this.validatePinUseCase = validatePinUseCase;
        this.authInteractor = authInteractor;
        this.deviceCredentialsStorage = deviceCredentialsStorage;
        this.internalIdStorage = internalIdStorage;
        this.migratedSessionStorage = migratedSessionStorage;
        this.previousSessionDataEncryptUseCase = previousSessionDataEncryptUseCase;
        this.pinErrorCountRepository = pinErrorCountRepository;
        this.getAllowedPinAttemptCountUseCase = getAllowedPinAttemptCountUseCase;
    }

    // Logs in with credentials restored from the migrated session and moves them into the current storages.
    private Single<DeviceCredentialsAndToken> validateMigratedPin(final String pin) {
        // The normalized PIN is used only to derive the credentials; the save after login keys
        // them by the PIN exactly as passed in.
        Single<DeviceCredentials> pinInfo = this.previousSessionDataEncryptUseCase.createCredentials(PinCredentialsUseCase.PinParam.of(PinCredentialsUseCase.PinParam.normalizePin(pin)));

        Single<DeviceCredentialsAndToken> singleFlatMap = pinInfo.flatMap(deviceCredentials -> {
            // Server errors from the password login are converted by ServerErrorMapper before they
            // reach the caller.
            Single<AccountToken> singleLogin = ErrorMapping.mapErrors(this.authInteractor.loginWithPassword(deviceCredentials.getInternalId(), deviceCredentials.getPassword()), it -> ServerErrorMapper.INSTANCE.mapError(it));
            // The result's flag is read from settings after doOnSuccess has copied the migrated
            // value, so it reports the migrated fingerprint setting.
            return singleLogin.doOnSuccess(accountToken -> {
                // The fingerprint flag must be copied before clearMigratedSession runs, because
                // isMigratedFingerprintEnabled reads that session and returns false once it is
                // gone.
                this.settings.setFingerprintEnabled(isMigratedFingerprintEnabled());
                // Nothing is persisted unless the login succeeds, so a wrong PIN or a server error
                // leaves the migrated session in place for another try.
                this.deviceCredentialsStorage.save(pin, deviceCredentials);
                this.migratedSessionStorage.clearMigratedSession();
                this.internalIdStorage.setInternalId(deviceCredentials.getInternalId());
            }).map(accountToken -> new DeviceCredentialsAndToken(deviceCredentials.getInternalId(), deviceCredentials.getPassword(), accountToken.getToken(), new DeviceCredentialsAndToken.CredentialsSource.Flagged(this.settings.isFingerprintEnabled())));
        });
        Intrinsics.checkNotNullExpressionValue(singleFlatMap, "flatMap(...)");
        return singleFlatMap;
    }

    private Single<DeviceCredentialsAndToken> validateStoredPin(final String pin) {
        // validatePin must complete before the credentials are loaded; if it fails, the load never
        // runs. A CredentialsStorageException thrown by the load becomes the error of this Single.
        Single<DeviceCredentials> deviceCredentialsSingle = this.validatePinUseCase.validatePin(new PinCodeParam.Pin(pin)).toSingle(() -> PinLoginManager.loadDeviceCredentials(this, pin));

        Single<DeviceCredentialsAndToken> singleFlatMap = deviceCredentialsSingle.flatMap(deviceCredentials -> {
            Single<AccountToken> singleLogin = ErrorMapping.mapErrors(this.authInteractor.loginWithPassword(deviceCredentials.getInternalId(), deviceCredentials.getPassword()), it -> ServerErrorMapper.INSTANCE.mapError(it));
            // On success only the internal id is stored here; settings and the credential storage
            // are left untouched.
            return singleLogin.doOnSuccess(accountToken -> this.internalIdStorage.setInternalId(deviceCredentials.getInternalId()))
                    .map(accountToken -> new DeviceCredentialsAndToken(deviceCredentials.getInternalId(), deviceCredentials.getPassword(), accountToken.getToken(), null, 8, null));
        });
        Intrinsics.checkNotNullExpressionValue(singleFlatMap, "flatMap(...)");
        return singleFlatMap;
    }

    @Override
    public Single<DeviceCredentialsAndToken> verifyPin(final String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        // defer moves the migrated-session check to subscription time, so each subscription sees
        // the storage as it is then, for example after a migrated login has cleared it.
        Single<DeviceCredentialsAndToken> singleDefer = Single.defer(() -> PinLoginManager.selectPinValidation(this, pin));
        Intrinsics.checkNotNullExpressionValue(singleDefer, "defer(...)");
        return singleDefer;
    }

    @Override
    public void authenticateWithFingerprint(CryptoCallback callback) throws GeneralSecurityException {
        Intrinsics.checkNotNullParameter(callback, "callback");
        try {
            this.fingerprintProcessor.decrypt(CipherParams.DEFAULT, this.encryptedByFingerPinStorage.getEncryptedData(), callback);
        } catch (GeneralSecurityException e) {
            // On a crypto failure, the pending fingerprint operation is cancelled and fingerprint
            // login is disabled before the exception is rethrown, so the caller still sees the
            // failure.
            this.fingerprintProcessor.cancel();
            UseCase.run$default(this.disableFingerprintUseCase, null, null, null, 7, null);
            throw e;
        }
    }

    private static DeviceCredentials loadDeviceCredentials(PinLoginManager loginManager, String pin) throws CredentialsStorageException {
        // Serves as the toSingle supplier, so it runs only after PIN validation completes.
        return loginManager.deviceCredentialsStorage.load(pin);
    }

    private static SingleSource<DeviceCredentialsAndToken> selectPinValidation(PinLoginManager loginManager, String pin) {
        // A stored migrated session takes priority over the current credential storage.
        if (loginManager.migratedSessionStorage.hasMigratedSession()) {
            DialogHost.tagOf(loginManager);
            return loginManager.validateMigratedPin(pin);
        }
        return loginManager.validateStoredPin(pin);
    }

    @Override
    public Single<Integer> getAllowedPinAttempts() {
        // Runs the allowed-attempts use case with no parameter.
        return UseCase2.execute$default(this.getAllowedPinAttemptCountUseCase, null, 1, null);
    }

    @Override
    public void logout() {
        // Logout is handed to the auth interactor; no local storage is cleared here.
        this.authInteractor.logout();
    }

    @Override
    public int getPinErrorCount() {
        // The counts come from the error counter repository; this class neither increments them
        // nor compares them with the allowed attempts.
        return this.pinErrorCountRepository.getErrorCount();
    }

    @Override
    public void resetPinErrorCount() {
        this.pinErrorCountRepository.reset();
    }

    @Override
    public boolean isFingerprintLoginAvailable() {
        // All three conditions must hold: device support, fingerprint enabled in settings or in
        // the migrated session, and encrypted PIN data present. Support is checked first and
        // short-circuits the storage reads.
        return BiometricSupport.INSTANCE.isSupported(App.Companion.getContext()) && (this.settings.isFingerprintEnabled() || isMigratedFingerprintEnabled()) && this.encryptedByFingerPinStorage.hasEncryptedData();
    }

    @Override
    public boolean isBiometricsSupported() {
        return BiometricSupport.INSTANCE.isSupported(App.Companion.getContext());
    }

    private boolean isMigratedFingerprintEnabled() {
        if (this.migratedSessionStorage.hasMigratedSession()) {
            MigratedSession migratedSession = this.migratedSessionStorage.getMigratedSession();
            // A stored migrated-session flag with a null session yields false rather than failing.
            return migratedSession != null && migratedSession.isFingerprintEnabled();
        }
        return false;
    }

    @Override
    public void cancelFingerprint() {
        // Cancels any fingerprint operation running on the authenticator.
        this.fingerprintProcessor.cancel();
    }
}
