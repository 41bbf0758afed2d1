package app.storage;

/**
 * Keeps the id of the current SMS confirmation session: the id the server gave when the code was
 * requested (ConfirmationService.joinValues), read back when the documents are confirmed with the
 * code. One per app process; a new request replaces it.
 */
public final class ConfirmationSessionIdStorage {
    private volatile String sessionId;

    public final void save(String sessionId) {
        this.sessionId = sessionId;
    }

    /** The saved session id, null before any code was requested. */
    public final String getSessionId() {
        return this.sessionId;
    }
}
