package items;

/**
 * A row of a list adapter. id() tells rows apart (the same row keeps its id across updates) and
 * content() is what is compared to see whether a row has changed.
 */
public interface ListItem {
    Object id();

    Object content();
}
