package model.recipient;

import items.ListItem;
public final class ListItemId implements ListItem {

    private final int itemId;

    public ListItemId(int itemId) {
        this.itemId = itemId;
    }

    public final int getItemId() {
        return itemId;
    }

    @Override
    public Integer id() {
        return itemId;
    }

    @Override
    public Integer content() {
        // Content comes from the item id, the only state this class holds.
        return itemId;
    }
}
