/*
 * Adds selection to NoteNegativeAmountRow rows for five document kinds. isItemType takes events
 * that are not deleted of the transit account order and the four other kinds listed below, and the
 * tracker set by the list is kept in a field. render draws the base row and then marks the select
 * button from the tracker. The operationForShare flag goes to NoteNegativeAmountRow.
 */
package delegates;

import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.List;

import app.binding.FeedPaymentBinding;
import app.productevents.NoteNegativeAmountRow;
import documenttype.DocumentType;
import feed.model.ProductEventItemModel;
import items.ListItem;

/** Events-feed rows of transit account orders and the currency control documents (drawn as NoteNegativeAmountRow rows). */
public final class TransitTransferDelegate extends NoteNegativeAmountRow implements EventAdapterDelegate {
    private SelectionTracker<String> selectionTracker;

    public TransitTransferDelegate(boolean operationForShare) {
        super(operationForShare);
    }

    @Override
    public boolean isItemType(ListItem item, List<? extends ListItem> items, int index) {
        // All five are values compared with equals; a revoked event of any of them is refused.
        return EventRows.accepts(items.get(index), DocumentType.TransitAccountOrder.INSTANCE, DocumentType.SyneVexCertificate.INSTANCE, DocumentType.SupportingDocumentsCertificate.INSTANCE, DocumentType.ContractRegistration.INSTANCE, DocumentType.ContractDeregistration.INSTANCE);
    }

    @Override
    public void setSelectionTracker(SelectionTracker<String> selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    @Override
    protected void render(View view, ProductEventItemModel item, FeedPaymentBinding binding) {
        super.render(view, item, binding);
        // Left unselected when no tracker has been set.
        EventRows.markSelected(binding.ibSelect, this.selectionTracker, item);
    }
}
