package message;

/**
 * Dependency that AppComponent hands out as {@code getMessageProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface MessageProvider {
}
