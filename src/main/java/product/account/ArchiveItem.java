package product.account;

import items.ListItem;

/**
 * The archive entry of the products list (one row that opens the archived products).
 */
public final class ArchiveItem implements ListItem {
    public static final ArchiveItem INSTANCE = new ArchiveItem();

    private ArchiveItem() {
    }

    @Override
    public Object id() {
        return "ArchiveItem";
    }

    @Override
    public Object content() {
        return this;
    }

    public String toString() {
        return "ArchiveItem";
    }
}
