/*
 * Connects fingerprint settings to CacheRepository. saveConfig encrypts a PIN with the fingerprint
 * authenticator, flushCache runs the use case that clears stored fingerprint data, and clear
 * cancels the authenticator's current work. saveConfig returns nothing, so the encryption result
 * reaches the caller only through the CryptoCallback.
 */
package app.documents5;

import app.biometric.crypto.CryptoCallback;
import app.biometric.crypto.FingerprintAuthenticator;

import app.base.BaseRepository;

import app.documents3.ClearFingerprintDataUseCase;

import app.service.CacheRepository;

import app.cipher.CipherKeyType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import app.usecase.UseCase;

public final class FingerprintController extends BaseRepository implements CacheRepository {
    private final ClearFingerprintDataUseCase disableFingerprintUseCase;
    private final FingerprintAuthenticator fingerprintProcessor;

    public FingerprintController(
        ClearFingerprintDataUseCase disableFingerprintUseCase,
        FingerprintAuthenticator fingerprintProcessor
    ) {
        Intrinsics.checkNotNullParameter(disableFingerprintUseCase, "disableFingerprintUseCase");
        Intrinsics.checkNotNullParameter(fingerprintProcessor, "fingerprintProcessor");
        this.disableFingerprintUseCase = disableFingerprintUseCase;
        this.fingerprintProcessor = fingerprintProcessor;
    }

    @Override
    public void saveConfig(String pin, CryptoCallback callback) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(callback, "callback");
        FingerprintAuthenticator fingerprintAuthenticator = this.fingerprintProcessor;
        CipherKeyType key = CipherKeyType.DEFAULT_KEY;
        // The PIN is encrypted as its UTF-8 bytes, so decoding it back must also use UTF-8.
        byte[] bytes = pin.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Encryption always uses the DEFAULT_KEY key type.
        fingerprintAuthenticator.encrypt(key, bytes, callback);
    }

    @Override
    public void flushCache() {
        // Runs the clear use case with no parameters and hands nothing back to the caller.
        UseCase.execute(this.disableFingerprintUseCase, null, null, null, 7, null);
    }

    @Override
    public void clear() {
        this.fingerprintProcessor.cancel();
    }
}
