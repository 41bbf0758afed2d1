/*
 * List delegate contract that also reports a view resource id.
 */
package app.list;

import delegates.ListItemDelegate;

public interface ItemWithViewId<M> extends ListItemDelegate<M> {
    int getViewId();
}
