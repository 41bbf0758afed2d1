/*
 * Writes the presenter straight into the activity's presenter field, replacing any earlier value,
 * with no null checks.
 */
package app.pinreset;

import app.pin2.PinChangePresenter;

import com.melrinia.mobile.presentation.feature.authorization.pin.reset.PinResetActivity;

public final class PinResetActivityHelper {

    public static void bindModel(PinResetActivity pinResetActivity, PinChangePresenter pinChangePresenter) {
        pinResetActivity.presenter = pinChangePresenter;
    }
}
