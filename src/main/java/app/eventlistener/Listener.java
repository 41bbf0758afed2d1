package app.eventlistener;

/**
 * Listener that AppComponent hands out as {@code getListener()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface Listener {
}
