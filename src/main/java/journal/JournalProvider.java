package journal;

/**
 * Dependency that AppComponent hands out as {@code getJournalProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface JournalProvider {
}
