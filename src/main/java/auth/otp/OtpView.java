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
}
