package cardfilter;

/**
 * Dependency that AppComponent hands out as {@code getCardFilterProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface CardFilterProvider {
}
