package items;

/**
 * Something with an id that tells it apart from the other items of its list (replaceItem matches
 * items by it).
 */
public interface Identifiable {
    Object getId();
}
