/*
 * Adds selection to StatusEventDelegate rows for salary registers. isItemType takes only
 * SalaryRegister events that are not deleted, and setSelectionTracker stores the tracker the list
 * hands over. render draws the base row and then sets the select button from that tracker.
 */
package delegates;

import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.List;

import app.binding.FeedPaymentBinding;
import app.productevents.StatusEventDelegate;
import documenttype.DocumentType;
import feed.model.ProductEventItemModel;
import items.ListItem;

/** Events-feed rows of salary registers (drawn as StatusEventDelegate rows). */
public final class SalaryRegisterDelegate extends StatusEventDelegate implements EventAdapterDelegate {
    private SelectionTracker<String> selectionTracker;

    public SalaryRegisterDelegate(boolean operationForShare) {
        super();
    }

    @Override
    public boolean isItemType(ListItem item, List<? extends ListItem> items, int index) {
        // Reads the item from the list at index rather than from the item argument; a revoked
        // register returns false.
        return EventRows.accepts(items.get(index), DocumentType.SalaryRegister.INSTANCE);
    }

    @Override
    public void setSelectionTracker(SelectionTracker<String> selectionTracker) {
        this.selectionTracker = selectionTracker;
    }

    @Override
    protected void render(View view, ProductEventItemModel item, FeedPaymentBinding binding) {
        super.render(view, item, binding);
        // The button is activated only when a tracker is set and holds the event's id.
        EventRows.markSelected(binding.ibSelect, this.selectionTracker, item);
    }
}
