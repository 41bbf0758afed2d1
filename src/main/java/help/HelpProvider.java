package help;

/**
 * Dependency that AppComponent hands out as {@code getHelpProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface HelpProvider {
}
