package shared;

/**
 * Dependency that AppComponent hands out as {@code getSharedDependencies()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface SharedDependencies {
}
