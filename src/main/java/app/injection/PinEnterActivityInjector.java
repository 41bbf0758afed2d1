/*
 * Puts a presenter into the PIN entry activity's public presenter field, which must happen before
 * the activity uses that presenter.
 */
package app.injection;

import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;

import auth.pin.PinPresenter;

public final class PinEnterActivityInjector {
    public static void injectPresenter(PinEnterActivity pinEnterActivity, PinPresenter pinPresenter) {
        pinEnterActivity.presenter = pinPresenter;
    }
}
