package filters;

/**
 * Dependency that AppComponent hands out as {@code getFilterProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface FilterProvider {
}
