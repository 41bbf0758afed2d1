/*
 * Adds selection to ActionEventRow rows for statements and unknown document kinds. isItemType
 * filters the events, and the tracker from the list is stored in a field. render draws the base
 * row and then sets the select button from the tracker.
 */
package delegates;

import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.List;

import app.binding.FeedPaymentBinding;
import app.productevents.ActionEventRow;
import documenttype.DocumentType;
import feed.model.ProductEventItemModel;
import items.ListItem;

/** Events-feed rows of statements and documents of kinds this app does not know (drawn as ActionEventRow rows). */
public final class StatementDelegate extends ActionEventRow implements EventAdapterDelegate {
    private SelectionTracker<String> selectionTracker;

    public StatementDelegate() {
        super();
    }

    @Override
    public boolean isItemType(ListItem item, List<? extends ListItem> items, int index) {
        // Statement is matched by equals, while DocumentType.Other.class takes every Other value
        // through isInstance, whatever it holds. Revoked events of either kind are refused.
        return EventRows.accepts(items.get(index), DocumentType.Statement.INSTANCE, DocumentType.Other.class);
    }

    @Override
    public void setSelectionTracker(SelectionTracker<String> selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    @Override
    protected void render(View view, ProductEventItemModel item, FeedPaymentBinding binding) {
        super.render(view, item, binding);
        // Unselected when no tracker has been set.
        EventRows.markSelected(binding.ibSelect, this.selectionTracker, item);
    }
}
