package auth.otp;

import mvp.BaseView;
import pinset.PinSetScreenParam;
import db.DeepLinkParams;

/**
 * Screen for entering an OTP code. Every duration it receives is in milliseconds.
 */
public interface OtpView extends BaseView {

    void showResendDelay(long delayMillis);

    void showCodeLifetime(long lifetimeMillis);

    void showBindSuccess(PinSetScreenParam params, DeepLinkParams deepLinkParams);

    void showEmptyCodeError();

    /** An error given as a string resource, shown as a message. */
    default void showErrorRes(int messageResId) {
        showMessageRes(messageResId);
    }

    /** An error text (the server's message), shown as a message. */
    default void showError(String message) {
        showMessage(message);
    }
}
