package details;

/**
 * Dependency that AppComponent hands out as {@code getDetailsProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface DetailsProvider {
}
