/*
 * Screen operations that PinPresenter calls; each callback argument is run by the screen when the
 * user confirms.
 */
package auth.pin;

import db.DeepLinkParams;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import mvp.BaseView;

public interface PinView extends BaseView {

    void setPin(String pin);

    void setInputEnabled(boolean enabled);

    void setSubmitEnabled(boolean enabled);

    /**
     * reset runs when the user takes the offered reset action.
     */
    void showResetAction(Function0<Unit> reset);

    void showRetriesLeft(int retryCount);

    void showNoNetwork();

    /**
     * Also receives the PIN that was checked, unlike navigateToHome.
     */
    void showSessionConflict(String pin, String authToken, String deviceId, String deviceKey, DeepLinkParams usReq);

    void navigateToHome(String authToken, String deviceId, String deviceKey, DeepLinkParams usReq);

    void showWrongPin();

    void showResetConfirm(Function0<Unit> confirmed);

    void showAuthFailed();

    void finish();

    /** Shows or hides the progress while the PIN is checked. */
    default void setLoading(boolean loading) {
        // Uses the progress toggle inherited from BaseView.
        setProgressVisible(loading);
    }
}
