package settings;

/**
 * Dependency that AppComponent hands out as {@code getSettingsProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface SettingsProvider {
}
