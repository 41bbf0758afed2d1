// Stand-in for the Mellelor chat SDK (ru.mellelor.android.sdk), which no registry here serves:
// only the members the app uses. No chat server can be reached from here, so sessions stay
// unconnected: no operator, no messages, and every send, edit or delete fails.
package ru.mellelor.android.sdk;

/** A visitor's chat session; its stream carries the chat. */
public interface MellelorSession {
    void resume();

    void pause();

    /** Ends the session; its stream then fails every request. */
    void destroy();

    MessageStream getStream();
}
