package search;

/**
 * Subcomponent whose SearchComponentBuilder AppComponent hands out as {@code getSearchComponentBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface SearchComponent {
    interface SearchComponentBuilder {
    }
}
