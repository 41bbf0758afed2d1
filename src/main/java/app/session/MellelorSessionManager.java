package app.session;

import kotlin.jvm.internal.Intrinsics;

import ru.mellelor.android.sdk.FatalErrorHandler;
import ru.mellelor.android.sdk.Mellelor;
import ru.mellelor.android.sdk.MellelorSession;

/**
 * Holds the chat (Mellelor) session of the signed-in user. The session is opened from the visitor
 * data and the push token; a fatal chat error closes it. The chat is offered only while the bank's
 * settings enable it (setEnabled; off until the settings are loaded).
 */
public final class MellelorSessionManager {
    private volatile boolean enabled;
    private MellelorSession session;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The open session, or null when none is open. */
    public final synchronized MellelorSession getSession() {
        return this.session;
    }

    public final synchronized boolean hasSession() {
        return this.session != null;
    }

    public final boolean isSessionActive() {
        return hasSession();
    }

    /** Opens a new session for the visitor (its fields as JSON), replacing any open one. */
    public final synchronized void startSession(String visitorJson, FatalErrorHandler errorHandler, String pushToken) {
        Intrinsics.checkNotNullParameter(visitorJson, "visitorJson");
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        closeSession();
        this.session = Mellelor.newSession(visitorJson, pushToken, error -> {
            closeSession();
            if (errorHandler != null) {
                errorHandler.onError(error);
            }
        });
    }

    /** startSession with no handler of its own: a fatal error just closes the session. */
    public final void initSession(String visitorJson, String pushToken) {
        startSession(visitorJson, null, pushToken);
    }

    public final synchronized void closeSession() {
        MellelorSession current = this.session;
        this.session = null;
        if (current != null) {
            current.destroy();
        }
    }
}
