package selection;

import items.ListItem;

/**
 * The row on top of the notifications list while deleting: how many rows are selected, with the
 * reset and delete actions (drawn by selection.ConfirmDialogFragment).
 */
public final class SelectionPanelItem implements ListItem {
    private final int count;

    public SelectionPanelItem(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public Object id() {
        return "selection_panel";
    }

    @Override
    public Object content() {
        return this.count;
    }
}
