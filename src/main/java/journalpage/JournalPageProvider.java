package journalpage;

/**
 * Dependency that AppComponent hands out as {@code getJournalPageProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface JournalPageProvider {
}
