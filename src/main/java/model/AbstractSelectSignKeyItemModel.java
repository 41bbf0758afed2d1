package model;

import items.ListItem;

/**
 * A row of the signing key picker: a key with its id and the title shown for it. Rows are told
 * apart by the key id.
 */
public abstract class AbstractSelectSignKeyItemModel implements ListItem {
    public abstract String getId();

    public abstract String getTitle();

    @Override
    public Object id() {
        return getId();
    }

    @Override
    public Object content() {
        return this;
    }
}
