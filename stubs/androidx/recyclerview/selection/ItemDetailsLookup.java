// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves:
// only the members the app uses.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Tells the tracker which item (position and key) lies under a touch. */
public abstract class ItemDetailsLookup<K> {
    /** The item under the event, or null if there is none. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    boolean overItemWithSelectionKey(MotionEvent e) {
        ItemDetails<K> details = getItemDetails(e);
        return details != null && details.getPosition() != -1 && details.getSelectionKey() != null;
    }

    /** Position and key of one item. */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();

        /** True where a tap selects the item at once, even with no selection yet. */
        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }

        /** True where a press starts dragging the item. */
        public boolean inDragRegion(MotionEvent e) {
            return false;
        }
    }
}
