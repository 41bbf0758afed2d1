package history;

/**
 * Subcomponent whose HistoryComponentBuilder AppComponent hands out as {@code getHistoryComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface HistoryComponent {
    interface HistoryComponentBuilder {
    }
}
