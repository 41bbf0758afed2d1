package app.filter;

/**
 * Subcomponent whose FilterBuilder AppComponent hands out as {@code getFilterBuilder()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface FilterComponent {
    interface FilterBuilder {
    }
}
