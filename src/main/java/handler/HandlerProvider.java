package handler;

/**
 * Dependency that AppComponent hands out as {@code getHandlerProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface HandlerProvider {
}
