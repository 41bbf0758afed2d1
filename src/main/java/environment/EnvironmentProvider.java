package environment;

/**
 * Dependency that AppComponent hands out as {@code getEnvironmentProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface EnvironmentProvider {
}
