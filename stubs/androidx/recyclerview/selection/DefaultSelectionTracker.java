// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves:
// only the members the app uses.
package androidx.recyclerview.selection;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The selection state behind SelectionTracker.Builder: a set of keys guarded by the predicate. */
final class DefaultSelectionTracker<K> extends SelectionTracker<K> {
    private static final String EXTRA_SELECTION_PREFIX = "androidx.recyclerview.selection";

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final String selectionId;
    private final ItemKeyProvider<K> keyProvider;
    private final SelectionPredicate<K> predicate;
    private final StorageStrategy<K> storage;

    DefaultSelectionTracker(String selectionId, ItemKeyProvider<K> keyProvider, SelectionPredicate<K> predicate,
            StorageStrategy<K> storage) {
        this.selectionId = selectionId;
        this.keyProvider = keyProvider;
        this.predicate = predicate;
        this.storage = storage;
    }

    @Override
    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    @Override
    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    @Override
    public Selection<K> getSelection() {
        return selection;
    }

    @Override
    public void copySelection(Selection<K> dest) {
        // Copies only the committed keys. This stub keeps no provisional selection, whereas the
        // library's tracker copies the provisional part as well.
        dest.mSelection.clear();
        dest.mSelection.addAll(selection.mSelection);
    }

    @Override
    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    @Override
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            changed |= setState(key, selected);
        }
        if (changed) {
            notifySelectionChanged();
        }
        return changed;
    }

    @Override
    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        for (K key : new ArrayList<>(selection.mSelection)) {
            selection.mSelection.remove(key);
            notifyItemStateChanged(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    @Override
    public boolean select(K key) {
        return selectAtPosition(key, -1);
    }

    @Override
    public boolean deselect(K key) {
        return deselectAtPosition(key, -1);
    }

    /** Selects key (found at position, -1 if unknown); a predicate without multiple selection drops the others first. */
    boolean selectAtPosition(K key, int position) {
        if (selection.contains(key) || !canSet(key, position, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple()) {
            for (K other : new ArrayList<>(selection.mSelection)) {
                selection.mSelection.remove(other);
                notifyItemStateChanged(other, false);
            }
        }
        selection.mSelection.add(key);
        notifyItemStateChanged(key, true);
        notifySelectionChanged();
        return true;
    }

    boolean deselectAtPosition(K key, int position) {
        if (!selection.contains(key) || !canSet(key, position, false)) {
            return false;
        }
        selection.mSelection.remove(key);
        notifyItemStateChanged(key, false);
        notifySelectionChanged();
        return true;
    }

    /**
     * Unlike the library's tracker, whose check before select or deselect asks the predicate only
     * about the key, this stub also asks canSetStateAtPosition. It uses the key provider's
     * position when none is given and skips that check when the position stays -1.
     */
    private boolean canSet(K key, int position, boolean nextState) {
        if (!predicate.canSetStateForKey(key, nextState)) {
            return false;
        }
        int pos = position != -1 ? position : keyProvider.getPosition(key);
        return pos == -1 || predicate.canSetStateAtPosition(pos, nextState);
    }

    private boolean setState(K key, boolean selected) {
        if (selected == selection.contains(key) || !canSet(key, -1, selected)) {
            return false;
        }
        if (selected) {
            selection.mSelection.add(key);
        } else {
            selection.mSelection.remove(key);
        }
        notifyItemStateChanged(key, selected);
        return true;
    }

    private void notifyItemStateChanged(K key, boolean selected) {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, selected);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    private String stateKey() {
        return EXTRA_SELECTION_PREFIX + ":" + selectionId;
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        if (!selection.isEmpty()) {
            state.putBundle(stateKey(), storage.asBundle(selection));
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        Bundle saved = state == null ? null : state.getBundle(stateKey());
        Selection<K> restored = saved == null ? null : storage.asSelection(saved);
        if (restored == null || restored.isEmpty()) {
            return;
        }
        for (K key : restored) {
            if (selection.mSelection.add(key)) {
                notifyItemStateChanged(key, true);
            }
        }
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionRestored();
        }
        notifySelectionChanged();
    }
}
