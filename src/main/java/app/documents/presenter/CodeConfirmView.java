package app.documents.presenter;

import app.error.AppError;

/**
 * The SMS code part of the confirmation screen (CreditConfirmFragment), driven by the screen's
 * DocumentConfirmPresenter.
 */
public interface CodeConfirmView {
    /** A code was sent to phone (null when the number is not known). */
    void showCodeSent(String phone);

    void showCodeProgress(boolean show);

    void showCodeError(AppError error);
}
