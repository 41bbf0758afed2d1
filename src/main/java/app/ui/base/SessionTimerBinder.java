package app.ui.base;

import session.SessionInactivityTimer;

public final class SessionTimerBinder<B extends z2.a_2> {
    /**
     * Until this runs, getSessionTimer throws.
     */
    public static final <B extends z2.a_2> void bindSessionTimer(BindingActivity<B> bindingActivity, SessionInactivityTimer sessionInactivityTimer) {
        bindingActivity.sessionTimer = sessionInactivityTimer;
    }
}
