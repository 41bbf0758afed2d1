package app.diff;

/**
 * A list row that a diff can compare: id() tells rows apart across updates and content() is what
 * is compared to see whether a row has changed.
 */
public interface DiffableItem {
    Object id();

    Object content();
}
