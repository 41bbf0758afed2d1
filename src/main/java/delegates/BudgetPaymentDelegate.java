/*
 * Draws budget-payment events of the events feed through NegativeSignedAmountRow and marks each
 * row's select button from the selection tracker. isItemType matches the item at index against
 * DocumentType.BudgetPayment, and render lets the base row draw before EventRows.markSelected
 * runs.
 */
package delegates;

import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.List;

import app.binding.FeedPaymentBinding;
import app.productevents.NegativeSignedAmountRow;
import documenttype.DocumentType;
import feed.model.ProductEventItemModel;
import items.ListItem;

/** Events-feed rows of budget payments (drawn as NegativeSignedAmountRow rows). */
public final class BudgetPaymentDelegate extends NegativeSignedAmountRow implements EventAdapterDelegate {
    /**
     * Null until setSelectionTracker is called; render passes it to markSelected as it is.
     */
    private SelectionTracker<String> selectionTracker;

    public BudgetPaymentDelegate(boolean containsTransferOperations, boolean operationForShare, boolean extendedMode) {
        // The three flags go to the base row unchanged.
        super(containsTransferOperations, operationForShare, extendedMode);
    }

    @Override
    public boolean isItemType(ListItem item, List<? extends ListItem> items, int index) {
        return EventRows.accepts(items.get(index), DocumentType.BudgetPayment.INSTANCE);
    }

    @Override
    public void setSelectionTracker(SelectionTracker<String> selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    @Override
    protected void render(View view, ProductEventItemModel item, FeedPaymentBinding binding) {
        super.render(view, item, binding);
        EventRows.markSelected(binding.ibSelect, this.selectionTracker, item);
    }
}
