package entries;

import items.ListItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Filters a freshly loaded page against the rows a list already holds, so that a row that moved to
 * another page while paging is not shown twice.
 */
public final class ItemFilters {
    private ItemFilters() {
    }

    /**
     * The items of page whose key (by default the row's id()) is not among the keys of existing,
     * in page order.
     */
    public static <T extends ListItem> List<T> filter(List<? extends ListItem> existing, List<? extends T> page, Function1<? super ListItem, ? extends Object> key) {
        Intrinsics.checkNotNullParameter(existing, "existing");
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(key, "key");
        Set<Object> seen = new HashSet<>();
        for (ListItem item : existing) {
            seen.add(key.invoke(item));
        }
        List<T> result = new ArrayList<>(page.size());
        for (T item : page) {
            if (!seen.contains(key.invoke(item))) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * filter with defaults (Kotlin extension on existing: bit 2 of mask is the key argument); the
     * default key is the row's id().
     */
    public static /* synthetic */ List filter$default(List existing, List page, Function1 key, int mask, Object marker) {
        if ((mask & 2) != 0 || key == null) {
            key = (Function1<ListItem, Object>) ListItem::id;
        }
        return filter(existing, page, key);
    }
}
