package common;

/**
 * Dependency that AppComponent hands out as {@code getCommonDependencies()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface CommonDependencies {
}
