package app.pin2;

import mvp.BaseView;

/**
 * Screen driven by PinChangePresenter while a new PIN is entered.
 */
public interface PinChangeView extends BaseView {
    void dismiss();

    void setLoading(boolean loading);

    void setPinInvalid(boolean value);

    void showError(String text);

    void showErrorRes(int resId);

    /** An error as the presenter resolves it (server message or fallback text). */
    default void showErrorMessage(app.error.AppError error) {
        showError(error);
    }
}
