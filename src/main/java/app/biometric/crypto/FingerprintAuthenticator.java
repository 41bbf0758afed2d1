/*
 * Runs an encrypt or decrypt that the user must approve with a fingerprint. encrypt and decrypt
 * first cancel any running request and pending retry. They then build a cipher from
 * AesKeyStoreCipher according to the CryptType and start authentication with that cipher wrapped
 * in a CryptoObject. The AuthCallback created per request finishes the cipher on the data after
 * success, or reports errors, help text and lockouts to the caller's CryptoCallback. The
 * cancellation signal and the main-thread handler are shared state: cancel clears both, and a
 * lockout schedules a retry on the handler that replays the same request.
 */
package app.biometric.crypto;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import app.resource.ids.ResourceIds2;

import crypttype.CryptType;
import crypttype.DefaultCrypt;
import crypttype.KeyCrypt;

import app.error.ErrorCodeException;
import errors.MessageError;

import javax.crypto.Cipher;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

import app.storage.FingerprintIvStorage;

@SuppressLint({"RestrictedApi"})
public final class FingerprintAuthenticator {
    // Built from the IV storage passed in, so the IVs saved by encrypt are the ones that decrypt
    // reads.
    private final AesKeyStoreCipher cipherFactory;
    // Signal of the current request, or null when none runs; replaced by each encrypt or decrypt.
    private CancellationSignal cancellationSignal;
    private final FingerprintManagerCompat fingerprintManager;
    private final Handler handler;
    public static final Companion companion = new Companion(null);

    public FingerprintAuthenticator(FingerprintManagerCompat fingerprintManager, FingerprintIvStorage ivStorage) {
        this.fingerprintManager = fingerprintManager;
        this.cipherFactory = new AesKeyStoreCipher(ivStorage);
        // Bound to the main looper, so lockout retries run on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    // Static accessor that AuthCallback uses to reach the handler.
    public static final Handler getHandler(FingerprintAuthenticator fingerprintAuthenticator) {
        return fingerprintAuthenticator.handler;
    }

    public final void decrypt(CryptType type, byte[] dataToDecrypt, CryptoCallback callback) {
        // Stops any earlier request and pending retry before the new signal is stored, so one
        // signal is tracked at a time.
        cancel();
        this.cancellationSignal = new CancellationSignal();
        Cipher cipher;
        if (type instanceof DefaultCrypt) {
            // Cipher set-up runs here, before authentication; a keystore failure such as an
            // invalidated key is thrown to the caller, not sent to the callback.
            cipher = this.cipherFactory.getCipher(false);
        } else {
            if (!(type instanceof KeyCrypt)) {
                // CryptType values other than DefaultCrypt and KeyCrypt are rejected.
                throw new NoWhenBranchMatchedException();
            }
            cipher = this.cipherFactory.getKeyCipher(((KeyCrypt) type).getKeyId(), false);
        }
        // The false flag marks the callback as a decrypt, so a lockout retry replays decrypt with
        // the same data and callback.
        this.fingerprintManager.authenticate(new FingerprintManagerCompat.CryptoObject(cipher), 0, this.cancellationSignal, new AuthCallback(type, dataToDecrypt, callback, false), null);
    }

    public final void encrypt(CryptType type, byte[] dataToCrypt, CryptoCallback callback) {
        cancel();
        this.cancellationSignal = new CancellationSignal();
        Cipher cipher;
        if (type instanceof DefaultCrypt) {
            // true deletes and regenerates the key for the alias, so data encrypted earlier under
            // that alias can no longer be decrypted.
            cipher = this.cipherFactory.getCipher(true);
        } else {
            if (!(type instanceof KeyCrypt)) {
                throw new NoWhenBranchMatchedException();
            }
            cipher = this.cipherFactory.getKeyCipher(((KeyCrypt) type).getKeyId(), true);
        }
        this.fingerprintManager.authenticate(new FingerprintManagerCompat.CryptoObject(cipher), 0, this.cancellationSignal, new AuthCallback(type, dataToCrypt, callback, true), null);
    }

    public final void cancel() {
        // Removes only the runnables and messages posted with this instance as token, which is how
        // AuthCallback posts its lockout retry.
        this.handler.removeCallbacksAndMessages(this);
        CancellationSignal signal = this.cancellationSignal;
        if (signal != null) {
            signal.cancel();
        }
        this.cancellationSignal = null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    // One per request; keeps the request's arguments so a lockout retry can replay the same
    // encrypt or decrypt.
    private final class AuthCallback extends FingerprintManagerCompat.AuthenticationCallback {
        private final CryptType cryptType;
        private final byte[] data;
        private final CryptoCallback callback;
        private final boolean encrypt;

        public AuthCallback(CryptType type, byte[] dataToCrypt, CryptoCallback callback, boolean encrypt) {
            this.cryptType = type;
            this.data = dataToCrypt;
            this.callback = callback;
            this.encrypt = encrypt;
        }

        /**
         * Tells the caller a retry is starting, then repeats the original call, which again
         * cancels, builds a fresh cipher and signal, and authenticates.
         */
        private static final void onAuthenticationError$lambda$0(AuthCallback authCallback, FingerprintAuthenticator fingerprintAuthenticator) {
            authCallback.callback.onRetry();
            if (authCallback.encrypt) {
                fingerprintAuthenticator.encrypt(authCallback.cryptType, authCallback.data, authCallback.callback);
            } else {
                fingerprintAuthenticator.decrypt(authCallback.cryptType, authCallback.data, authCallback.callback);
            }
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            ErrorLogger.log(this, "onAuthenticationError [ code=" + errMsgId + ", text=" + errString + " ]", null, 2, null);
            // 5: canceled, ignored
            if (errMsgId == 5) {
                return;
            }
            // 7: temporary lockout, retry after 30 seconds
            if (errMsgId == 7) {
                this.callback.onLockout(errString.toString());
                // Posted with the authenticator as token so cancel() or a new request removes it;
                // a lockout at uptime 100000 ms schedules the retry at 130000 ms.
                FingerprintAuthenticator.getHandler(FingerprintAuthenticator.this).postAtTime(new Runnable() {
                    @Override
                    public final void run() {
                        FingerprintAuthenticator.AuthCallback.onAuthenticationError$lambda$0(AuthCallback.this, FingerprintAuthenticator.this);
                    }
                }, FingerprintAuthenticator.this, SystemClock.uptimeMillis() + 30000L);
            } else {
                // Every other error code goes to onError with the system's error text.
                this.callback.onError(new MessageError(errString.toString()));
            }
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            ErrorLogger.log(this, "onAuthenticationFailed", null, 2, null);
            // Sent as an error with a fixed resource id each time a finger is not recognised.
            this.callback.onError(new ErrorCodeException(ResourceIds2.fingerprintNotRecognized));
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            super.onAuthenticationHelp(helpMsgId, helpString);
            ErrorLogger.log(this, "onAuthenticationHelp [ code=" + helpMsgId + ", text=" + helpString + " ]", null, 2, null);
            // The help text is passed through as a plain string.
            this.callback.onHelp(helpString.toString());
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult resultCipher) {
            super.onAuthenticationSucceeded(resultCipher);
            try {
                Cipher cipher = resultCipher.getCryptoObject().getCipher();
                // doFinal runs once over the data in the mode set before authentication; a null
                // cipher leaves result null, and checkNotNull then throws.
                byte[] result = cipher != null ? cipher.doFinal(this.data) : null;
                Intrinsics.checkNotNull(result);
                this.callback.onSuccess(result);
            } catch (Throwable t) {
                // Any failure, including bad padding, a wrong IV or the null check above, is
                // reported as cryptoFailed with the cause attached.
                this.callback.onError(new ErrorCodeException(ResourceIds2.cryptoFailed, t));
            }
        }
    }
}
