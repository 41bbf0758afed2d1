package news;

/**
 * Dependency that AppComponent hands out as {@code getNewsProvider()}.
 * Nothing in this part of the app calls into it, so it declares no members.
 */
public interface NewsProvider {
}
