package hint;

/**
 * Dependency that AppComponent hands out as {@code getHintProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface HintProvider {
}
