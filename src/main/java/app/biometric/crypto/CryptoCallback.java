/*
 * Receives the outcome of a fingerprint-gated encrypt or decrypt: result bytes, errors, help,
 * lockout or retry notices.
 */
package app.biometric.crypto;

import app.error.AppError;

public interface CryptoCallback {
    void onError(AppError error);

    void onHelp(String helpMsg);

    void onLockout(String errMsg);

    void onRetry();

    void onSuccess(byte[] cryptData);
}
