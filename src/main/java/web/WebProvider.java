package web;

/**
 * Dependency that AppComponent hands out as {@code getWebProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface WebProvider {
}
