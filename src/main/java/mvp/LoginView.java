package mvp;

import android.net.Uri;

import app.settings2.AuthType;

import db.DeepLinkParams;

import otpmodel.OtpScreenParam;

/**
 * The login screen as its presenter drives it: which fields the auth type shows, field and dialog
 * errors, the demo and registration buttons, and where the screen goes next (the code screen after
 * a login, the client selection after the demo login, the developer menu, an external page).
 */
public interface LoginView extends BaseView {

    void applyAuthType(AuthType authType);

    /** An empty error asks the screen for its default "field is empty" text. */
    void showFieldError(String error, AuthType authType);

    void showErrorDialog(String errorDescription);

    void setDemoButtonVisible(boolean isVisible);

    void setRegistrationButtonVisible(boolean isVisible);

    void openOtpScreen(String maskedPhone, OtpScreenParam param, DeepLinkParams deepLinkParams);

    void openClientSelect(String accountToken, String internalId, String password);

    void openDeveloperMenu();

    void openUrl(Uri url);

    /** Rebuilds the screen, e.g. after the language changed (an Activity answers it itself). */
    void recreate();
}
