/*
 * Returns a mutable copy of a list in which the first element whose getId equals the new item's id
 * is replaced by that item.
 */
package app.binding2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import items.Identifiable;

public final class ListExtensionsKt {
    public static final <T extends Identifiable> List<T> replaceItem(List<? extends T> list, T t) {
        List<T> copy = CollectionsKt.toMutableList((Collection) list);
        Iterator iterator = copy.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // No match: index -1 means the copy comes back unchanged.
                index = -1;
                break;
            }
            // Objects.equals lets two null ids match, and only the first match is replaced.
            if (Objects.equals(((Identifiable) iterator.next()).getId(), t.getId())) {
                break;
            }
            index++;
        }
        if (index != -1) {
            copy.set(index, t);
        }
        return copy;
    }
}
