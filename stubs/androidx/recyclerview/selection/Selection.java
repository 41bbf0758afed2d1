// Stand-in for androidx.recyclerview:recyclerview-selection, which no registry here serves:
// only the members the app uses.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** The keys selected, in the order they were selected. */
public class Selection<K> implements Iterable<K> {
    final Set<K> mSelection = new LinkedHashSet<>();

    Selection() {
    }

    public boolean contains(K key) {
        return mSelection.contains(key);
    }

    public int size() {
        return mSelection.size();
    }

    public boolean isEmpty() {
        return mSelection.isEmpty();
    }

    @Override
    public Iterator<K> iterator() {
        return java.util.Collections.unmodifiableSet(mSelection).iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Selection && mSelection.equals(((Selection<?>) other).mSelection);
    }

    @Override
    public int hashCode() {
        return mSelection.hashCode();
    }

    @Override
    public String toString() {
        return "Selection{" + mSelection + "}";
    }
}
