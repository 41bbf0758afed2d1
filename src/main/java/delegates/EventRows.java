package delegates;

import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;

import app.document.DocStatus;
import documenttype.DocumentType;
import feed.model.ProductEventItemModel;
import items.ListItem;

/**
 * What the events-feed row delegates share: which rows a delegate takes (events of its document
 * kinds that are not deleted; deleted ones go to DeletedDocumentDelegate) and how a row shows that
 * it is selected.
 */
final class EventRows {
    private EventRows() {
    }

    /** A deleted (revoked) document: shown with restore instead of the usual actions. */
    static boolean isDeleted(ProductEventItemModel item) {
        return item.getStatus() instanceof DocStatus.Revoked;
    }

    /** Whether the row is an event, not deleted, of one of these kinds (a kind class takes all of its values). */
    static boolean accepts(ListItem item, Object... kinds) {
        if (!(item instanceof ProductEventItemModel) || isDeleted((ProductEventItemModel) item)) {
            return false;
        }
        DocumentType type = ((ProductEventItemModel) item).getType();
        for (Object kind : kinds) {
            if (kind instanceof Class ? ((Class<?>) kind).isInstance(type) : kind.equals(type)) {
                return true;
            }
        }
        return false;
    }

    /** Marks the row's select button as chosen when the tracker holds the event. */
    static void markSelected(View selectButton, SelectionTracker<String> tracker, ProductEventItemModel item) {
        selectButton.setActivated(tracker != null && tracker.isSelected(item.getId()));
    }
}
