package paging;

/**
 * A row of a list that loads page by page (the letters list): letters, date headers and the
 * loading row at the end. The list keys its rows by id().
 */
public interface PagingItem {
    Object id();
}
