package app.di.impl;

import session.SessionInactivityTimer;

/**
 * The session's inactivity timer, one per application: every screen (BindingActivity.sessionTimer,
 * OpenApplicationActivity) shares the same deadline.
 */
public final class SessionModule {
    private SessionModule() {
    }

    public static SessionInactivityTimer sessionInactivityTimer(CoreGraph g) {
        return g.single("sessionInactivityTimer", () -> new SessionInactivityTimer(g.context()));
    }
}
