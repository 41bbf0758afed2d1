package items;

import paging.PagingItem;

/**
 * A row of a list adapter. id() tells rows apart (the same row keeps its id across updates) and
 * content() is what is compared to see whether a row has changed. Every row can also stand in a
 * list that loads page by page (PagingItem).
 */
public interface ListItem extends PagingItem {
    Object id();

    Object content();
}
