// Stand-in for the Mellelor chat SDK (ru.mellelor.android.sdk), which no registry here serves:
// only the members the app uses. No chat server can be reached from here, so sessions stay
// unconnected: no operator, no messages, and every send, edit or delete fails.
package ru.mellelor.android.sdk;

/** Told when a session can no longer work at all. */
public interface FatalErrorHandler {
    void onError(MellelorError<FatalErrorType> error);

    enum FatalErrorType {
        ACCOUNT_BLOCKED, VISITOR_BANNED, UNKNOWN
    }
}
