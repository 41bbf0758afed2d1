/*
 * Adds selection to RubEventDelegate rows for operation events. isItemType takes events that are
 * not deleted and whose type is one of the five kinds listed below. The tracker from the list is
 * kept in a field, and render draws the base row before updating the select button from it. The
 * three constructor flags go unchanged to RubEventDelegate.
 */
package delegates;

import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.List;

import app.binding.FeedPaymentBinding;
import app.productevents.RubEventDelegate;
import documenttype.DocumentType;
import feed.model.ProductEventItemModel;
import items.ListItem;

/** Events-feed rows of account, deposit and credit operations and customers' SBP payments (drawn as RubEventDelegate rows). */
public final class OperationDelegate extends RubEventDelegate implements EventAdapterDelegate {
    private SelectionTracker<String> selectionTracker;

    public OperationDelegate(boolean containsTransferOperations, boolean operationForShare, boolean extendedMode) {
        super(containsTransferOperations, operationForShare, extendedMode);
    }

    @Override
    public boolean isItemType(ListItem item, List<? extends ListItem> items, int index) {
        // Each kind is passed as a value, so EventRows compares it with equals rather than a class
        // check. A revoked event of any of these kinds returns false.
        return EventRows.accepts(items.get(index), DocumentType.AccountOperation.INSTANCE, DocumentType.DepositOperation.INSTANCE, DocumentType.CreditOperation.INSTANCE,
                DocumentType.SbpCustomerPayment.INSTANCE, DocumentType.SbpOperation.INSTANCE);
    }

    @Override
    public void setSelectionTracker(SelectionTracker<String> selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    @Override
    protected void render(View view, ProductEventItemModel item, FeedPaymentBinding binding) {
        super.render(view, item, binding);
        // The button is activated only when a tracker is set and holds this event's id.
        EventRows.markSelected(binding.ibSelect, this.selectionTracker, item);
    }
}
