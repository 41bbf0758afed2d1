// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves:
// only the members the app uses.
package androidx.recyclerview.selection;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the set of selected item keys of a RecyclerView and tells observers when it changes. The
 * tracker built by Builder also lets the user select: a long press selects the item under it, and
 * while something is selected a tap toggles an item. The predicate has the last word on each change.
 */
public abstract class SelectionTracker<K> {
    /** Payload of the notifyItemChanged calls made when an item's selected state changes. */
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract void copySelection(Selection<K> dest);

    public abstract boolean isSelected(K key);

    /** Sets the state of each key (as far as the predicate allows); true if anything changed. */
    public abstract boolean setItemsSelected(Iterable<K> keys, boolean selected);

    /** Deselects everything; true if anything was selected. */
    public abstract boolean clearSelection();

    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract void onSaveInstanceState(Bundle state);

    public abstract void onRestoreInstanceState(Bundle state);

    /** Decides which items may be selected or deselected, and whether more than one at a time. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    /** Hears about changes of the selection. */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionRefresh() {
        }

        public void onSelectionChanged() {
        }

        public void onSelectionRestored() {
        }
    }

    /** Builds a tracker for one RecyclerView and installs its touch handling there. */
    public static final class Builder<K> {
        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate;
        private OperationMonitor monitor = new OperationMonitor();

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storageStrategy) {
            if (selectionId == null || selectionId.trim().isEmpty()) {
                throw new IllegalArgumentException("selectionId must not be empty");
            }
            if (recyclerView.getAdapter() == null) {
                throw new IllegalArgumentException("RecyclerView must have an adapter");
            }
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storageStrategy;
            this.predicate = new SelectionPredicate<K>() {
                @Override
                public boolean canSetStateForKey(K key, boolean nextState) {
                    return true;
                }

                @Override
                public boolean canSetStateAtPosition(int position, boolean nextState) {
                    return true;
                }

                @Override
                public boolean canSelectMultiple() {
                    return true;
                }
            };
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder<K> withOperationMonitor(OperationMonitor monitor) {
            this.monitor = monitor;
            return this;
        }

        public SelectionTracker<K> build() {
            final DefaultSelectionTracker<K> tracker = new DefaultSelectionTracker<>(selectionId, keyProvider, predicate, storage);
            final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            tracker.addObserver(new SelectionObserver<K>() {
                @Override
                public void onItemStateChanged(K key, boolean selected) {
                    final int position = keyProvider.getPosition(key);
                    if (position != RecyclerView.NO_POSITION) {
                        recyclerView.post(() -> adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER));
                    }
                }
            });
            Context context = recyclerView.getContext();
            final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (monitor.isStarted() || !detailsLookup.overItemWithSelectionKey(e)) {
                        return;
                    }
                    ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                    if (tracker.selectAtPosition(details.getSelectionKey(), details.getPosition())) {
                        recyclerView.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
                    }
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (!detailsLookup.overItemWithSelectionKey(e)) {
                        return false;
                    }
                    ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                    if (!tracker.hasSelection() && !details.inSelectionHotspot(e)) {
                        return false;
                    }
                    K key = details.getSelectionKey();
                    if (tracker.isSelected(key)) {
                        return tracker.deselectAtPosition(key, details.getPosition());
                    }
                    return tracker.selectAtPosition(key, details.getPosition());
                }
            });
            recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    detector.onTouchEvent(e);
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                    detector.onTouchEvent(e);
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }
            });
            return tracker;
        }
    }
}
