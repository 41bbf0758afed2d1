package session;

/**
 * Dependency that AppComponent hands out as {@code getSessionProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface SessionProvider {
}
