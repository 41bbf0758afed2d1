/*
 * Adds selection to PendingEventDelegate rows for SBP payment links. isItemType takes only
 * SbpPaymentLink events that are not deleted, and the list's tracker is stored in a field. render
 * draws the base row first and then marks the select button from that tracker.
 */
package delegates;

import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.List;

import app.binding.FeedPaymentBinding;
import app.productevents.PendingEventDelegate;
import documenttype.DocumentType;
import feed.model.ProductEventItemModel;
import items.ListItem;

/** Events-feed rows of SBP payment links (drawn as PendingEventDelegate rows). */
public final class SbpPaymentLinkDelegate extends PendingEventDelegate implements EventAdapterDelegate {
    private SelectionTracker<String> selectionTracker;

    public SbpPaymentLinkDelegate() {
        super();
    }

    @Override
    public boolean isItemType(ListItem item, List<? extends ListItem> items, int index) {
        // Revoked links are refused here, as are events of every other kind.
        return EventRows.accepts(items.get(index), DocumentType.SbpPaymentLink.INSTANCE);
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
