package app.filter;

/**
 * The builder AppComponent hands out as {@code getFilterBuilder()}; it is the builder of
 * {@link FilterCallback} under the name AppComponent uses.
 */
public interface FilterComponent {
    interface FilterBuilder extends FilterCallback.FilterBuilder {
    }
}
