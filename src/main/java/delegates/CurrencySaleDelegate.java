/*
 * Draws currency sale events of the events feed through OutgoingAmountRow and marks each row's
 * select button from the selection tracker. isItemType matches the item at index against
 * DocumentType.CurrencySale.
 */
package delegates;

import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.List;

import app.binding.FeedPaymentBinding;
import app.productevents.OutgoingAmountRow;
import documenttype.DocumentType;
import feed.model.ProductEventItemModel;
import items.ListItem;

/** Events-feed rows of currency sale orders (drawn as OutgoingAmountRow rows). */
public final class CurrencySaleDelegate extends OutgoingAmountRow implements EventAdapterDelegate {
    /**
     * Null until setSelectionTracker is called; render passes it to markSelected as it is.
     */
    private SelectionTracker<String> selectionTracker;

    public CurrencySaleDelegate(boolean operationForShare) {
        super(operationForShare);
    }

    @Override
    public boolean isItemType(ListItem item, List<? extends ListItem> items, int index) {
        return EventRows.accepts(items.get(index), DocumentType.CurrencySale.INSTANCE);
    }

    @Override
    public void setSelectionTracker(SelectionTracker<String> selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    @Override
    protected void render(View view, ProductEventItemModel item, FeedPaymentBinding binding) {
        // The base row binds first, and then the select button is marked.
        super.render(view, item, binding);
        EventRows.markSelected(binding.ibSelect, this.selectionTracker, item);
    }
}
