package mvp;

import app.error.AppError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What every screen can show for its presenter: messages, toasts, errors (some with a cancel
 * action) and a progress lock.
 */
public interface BaseView {

    void showMessage(String message);

    void showMessageRes(int stringId);

    void showToast(String message);

    void showToastRes(int messageResId);

    void showError(AppError exception);

    void showCancellableError(AppError exception, Function0<Unit> cancelActionListener);

    void showCancellableMessage(String message, Function0<Unit> cancelActionListener);

    void showCancellableMessageRes(int stringId, Function0<Unit> cancelActionListener);

    void setProgressVisible(boolean show);

    default void showMessage(int stringId) {
        showMessageRes(stringId);
    }

    default void showErrorMessage(int stringId) {
        showMessageRes(stringId);
    }

    /** An error as its message (showError under the name some presenters use). */
    default void showErrorMessage(AppError appError) {
        showError(appError);
    }

    default void showErrorRes(int stringId) {
        showErrorMessage(stringId);
    }

    default void showError(int stringId) {
        showErrorMessage(stringId);
    }

    default void showToast(int messageResId) {
        showToastRes(messageResId);
    }

    default void showException(AppError appError) {
        showError(appError);
    }

    default void setLoading(boolean loading) {
        setProgressVisible(loading);
    }

    default void setLocked(boolean lock) {
        setProgressVisible(lock);
    }

    /** An error as its text (showError under the name the employee info screen uses). */
    default void showErrorText(AppError appError) {
        showError(appError);
    }

    /** The progress lock under the name the letter form uses. */
    default void showProgress(boolean show) {
        setProgressVisible(show);
    }

    /** An error whose dismissal runs onDismiss (showCancellableError under the letter form's name). */
    default void showErrorDialog(AppError error, Function0<Unit> onDismiss) {
        showCancellableError(error, onDismiss);
    }
}
