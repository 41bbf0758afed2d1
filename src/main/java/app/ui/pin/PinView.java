/*
 * Display contract driven by PinPresenter: clearing the PIN field, loading state, errors, attempts
 * left, biometric visibility, the saved PIN and a resend action. handleError falls back to
 * showError unless an implementer overrides it.
 */
package app.ui.pin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.error.AppError;
import mvp.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PinView extends BaseView {

    void clearPin();

    void setLoading(boolean isLoading);

    void showError(@NonNull AppError error);

    void setBiometricVisible(boolean visible);

    void setPinSaved(boolean pinSaved, String pin);

    void showAttemptsLeft(int attempts);

    void setResendListener(@Nullable Function0<Unit> resendListener);

    /** An error of the fingerprint confirmation: shown as any other. */
    default void handleError(@NonNull AppError error) {
        showError(error);
    }
}
