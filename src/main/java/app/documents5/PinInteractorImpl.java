package app.documents5;

import android.content.Context;
import android.content.Intent;

import app.biometric.cipher.CipherParams;
import app.biometric.crypto.CryptoCallback;
import app.biometric.crypto.FingerprintAuthenticator;
import app.di.impl.PrefsPinErrorCountStorage;
import app.documents3.UnauthEnvironmentUseCase;
import app.fingerprint.FingerprintSupport;
import app.model4.DeviceCredentials;
import app.model4.DeviceCredentialsAndToken;
import app.network.WrongPinException;
import app.pin.PinAttemptsException;
import app.service.PinChanger;
import app.service.PinInteractor;
import app.service.ServiceSourceG;
import app.storage.InternalIdStorage;
import app.storage.PinStorage;
import app.usecase.UseCase2;

import credentials.DeviceCredentialsStorage;

import settings.SettingsValues;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sign-in with the PIN (PinInteractor) and the PIN confirmation (ServiceSourceG): the device's binding is kept encrypted under the PIN
 * (DeviceCredentialsStorage); a PIN that does not open it counts as a wrong PIN, up to the
 * environment's login attempt limit; one that does signs in with the binding (AuthInteractor).
 * Resetting the PIN forgets the binding, the session and the counts and starts the app anew, which
 * then asks for the login. Fingerprint sign-in is offered when the device has a sensor, the
 * setting is on and the PIN was kept encrypted with the fingerprint key (PinStorage): the
 * fingerprint then decrypts the PIN, which signs in as if typed.
 */
public final class PinInteractorImpl implements PinInteractor, ServiceSourceG {
    private final Context context;
    private final AuthInteractor authInteractor;
    private final DeviceCredentialsStorage deviceCredentialsStorage;
    private final PrefsPinErrorCountStorage pinErrorCountStorage;
    private final UnauthEnvironmentUseCase getAllowedPinAttemptCountUseCase;
    private final InternalIdStorage internalIdStorage;
    private final PinStorage encryptedByFingerPinStorage;
    private final SettingsValues settings;
    private final FingerprintAuthenticator fingerprintAuthenticator;
    private final PinChanger pinChanger;

    public PinInteractorImpl(Context context, AuthInteractor authInteractor, DeviceCredentialsStorage deviceCredentialsStorage,
                             PrefsPinErrorCountStorage pinErrorCountStorage,
                             UnauthEnvironmentUseCase getAllowedPinAttemptCountUseCase, InternalIdStorage internalIdStorage,
                             PinStorage encryptedByFingerPinStorage, SettingsValues settings,
                             FingerprintAuthenticator fingerprintAuthenticator, PinChanger pinChanger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(deviceCredentialsStorage, "deviceCredentialsStorage");
        Intrinsics.checkNotNullParameter(pinErrorCountStorage, "pinErrorCountStorage");
        Intrinsics.checkNotNullParameter(getAllowedPinAttemptCountUseCase, "getAllowedPinAttemptCountUseCase");
        Intrinsics.checkNotNullParameter(internalIdStorage, "internalIdStorage");
        Intrinsics.checkNotNullParameter(encryptedByFingerPinStorage, "encryptedByFingerPinStorage");
        this.context = context;
        this.authInteractor = authInteractor;
        this.deviceCredentialsStorage = deviceCredentialsStorage;
        this.pinErrorCountStorage = pinErrorCountStorage;
        this.getAllowedPinAttemptCountUseCase = getAllowedPinAttemptCountUseCase;
        this.internalIdStorage = internalIdStorage;
        this.encryptedByFingerPinStorage = encryptedByFingerPinStorage;
        this.settings = settings;
        this.fingerprintAuthenticator = fingerprintAuthenticator;
        this.pinChanger = pinChanger;
    }

    /**
     * With no attempts left the PIN is not tried (WrongPinException with 0 left). A PIN that does
     * not open the stored binding counts as wrong (WrongPinException with the attempts left); one
     * that does clears the count and signs in with the binding.
     */
    @Override
    public Single<DeviceCredentialsAndToken> authenticate(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        return observeRetryCount().flatMap(allowed -> {
            if (allowed - pinErrorCountStorage.getCount() < 1) {
                throw new WrongPinException(0);
            }
            DeviceCredentials credentials = deviceCredentialsStorage.load(pin);
            if (credentials == null) {
                int errors = pinErrorCountStorage.increment();
                throw new WrongPinException(Math.max(allowed - errors, 0));
            }
            pinErrorCountStorage.reset();
            return authInteractor.loginWithPassword(credentials.getInternalId(), credentials.getPassword())
                    .doOnSuccess(result -> internalIdStorage.setInternalId(credentials.getInternalId()))
                    .map(result -> new DeviceCredentialsAndToken(credentials.getInternalId(), credentials.getPassword(),
                            result.getAccessToken(), null, 8, null));
        });
    }

    /** The wrong PINs allowed in a row (the environment's login attempt limit). */
    @Override
    public Single<Integer> observeRetryCount() {
        return UseCase2.execute$default(getAllowedPinAttemptCountUseCase, null, 1, null)
                .doOnSuccess(pinErrorCountStorage::setLimit)
                .onErrorReturn(error -> pinErrorCountStorage.getLimit());
    }

    /** The wrong PINs entered so far: the screen offers a reset once none of the allowed are left. */
    @Override
    public int getResetThreshold() {
        return pinErrorCountStorage.getCount();
    }

    @Override
    public void clearAttempts() {
        pinErrorCountStorage.reset();
    }

    @Override
    public void resetPin() {
        deviceCredentialsStorage.clear();
        encryptedByFingerPinStorage.clear();
        pinErrorCountStorage.reset();
        authInteractor.logout();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launch);
        }
    }

    @Override
    public boolean isSessionActive() {
        return authInteractor.isRegistered();
    }

    @Override
    public boolean isBiometricEnabled() {
        return FingerprintSupport.Companion.isSupported(context) && settings.isFingerprintEnabled()
                && encryptedByFingerPinStorage.hasEncryptedData();
    }

    /**
     * Asks for the fingerprint, which decrypts the kept PIN (callback.onSuccess gets its bytes). A
     * key the fingerprints changed since cannot: the fingerprint sign-in is then turned off.
     */
    @Override
    public void startBiometric(CryptoCallback callback) throws GeneralSecurityException {
        try {
            fingerprintAuthenticator.decrypt(CipherParams.DEFAULT, encryptedByFingerPinStorage.getEncryptedData(), callback);
        } catch (RuntimeException e) {
            fingerprintAuthenticator.cancel();
            encryptedByFingerPinStorage.clear();
            settings.setFingerprintEnabled(false);
            throw new GeneralSecurityException("The fingerprint key cannot be used", e);
        }
    }

    @Override
    public void stopBiometric() {
        fingerprintAuthenticator.cancel();
    }

    /**
     * Moves the binding from the old PIN to the new one (PinChanger); the fingerprint sign-in,
     * which kept the old PIN, is turned off.
     */
    @Override
    public Completable changePin(String oldPin, String newPin) {
        return pinChanger.changePin(oldPin, newPin);
    }

    /** Whether the new PIN can be kept for fingerprint sign-in: the device has a fingerprint sensor. */
    @Override
    public boolean isSavePinEnabled() {
        return pinChanger.isFingerprintAvailable();
    }

    /**
     * The PIN confirmation: with no attempts left the PIN is not tried; one that does not open the
     * stored binding counts as wrong (PinAttemptsException with the attempts left).
     */
    @Override
    public Completable checkPin(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        return observeRetryCount().flatMapCompletable(allowed -> Completable.fromAction(() -> {
            if (allowed - pinErrorCountStorage.getCount() < 1) {
                throw new PinAttemptsException(0, null, 2, null);
            }
            if (deviceCredentialsStorage.load(pin) == null) {
                int errors = pinErrorCountStorage.increment();
                throw new PinAttemptsException(Math.max(allowed - errors, 0), null, 2, null);
            }
        }));
    }

    @Override
    public Single<Integer> getAttemptsLeft() {
        return observeRetryCount();
    }

    @Override
    public int getMaxAttempts() {
        return getResetThreshold();
    }

    @Override
    public void completeAuthorization() {
        clearAttempts();
    }

    @Override
    public void startNewAttempt() {
        resetPin();
    }

    @Override
    public void enableBiometric(CryptoCallback callback) throws GeneralSecurityException {
        startBiometric(callback);
    }

    @Override
    public void disableBiometric() {
        stopBiometric();
    }
}
