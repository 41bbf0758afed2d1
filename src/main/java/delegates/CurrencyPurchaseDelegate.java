/*
 * Draws currency purchase events of the events feed through IncomingAmountRow and marks each row's
 * select button from the selection tracker. isItemType matches the item at index against
 * DocumentType.CurrencyPurchase.
 */
package delegates;

import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.List;

import app.binding.FeedPaymentBinding;
import app.productevents.IncomingAmountRow;
import documenttype.DocumentType;
import feed.model.ProductEventItemModel;
import items.ListItem;

/** Events-feed rows of currency purchase orders (drawn as IncomingAmountRow rows). */
public final class CurrencyPurchaseDelegate extends IncomingAmountRow implements EventAdapterDelegate {
    /**
     * Null until setSelectionTracker is called; render passes it to markSelected as it is.
     */
    private SelectionTracker<String> selectionTracker;

    public CurrencyPurchaseDelegate(boolean operationForShare) {
        super(operationForShare);
    }

    @Override
    public boolean isItemType(ListItem item, List<? extends ListItem> items, int index) {
        return EventRows.accepts(items.get(index), DocumentType.CurrencyPurchase.INSTANCE);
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
