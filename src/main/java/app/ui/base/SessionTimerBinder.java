/*
 * Sets the public sessionTimer field of a BindingActivity, which enables its expiry check on
 * resume and its reset on user interaction.
 */
package app.ui.base;

import session.SessionInactivityTimer;

public final class SessionTimerBinder<B extends androidx.viewbinding.ViewBinding> {
    public static final <B extends androidx.viewbinding.ViewBinding> void bindSessionTimer(BindingActivity<B> bindingActivity, SessionInactivityTimer sessionInactivityTimer) {
        bindingActivity.sessionTimer = sessionInactivityTimer;
    }
}
