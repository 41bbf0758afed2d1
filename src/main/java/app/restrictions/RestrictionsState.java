/*
 * Wraps the ordered list of headers and restriction rows that the screen draws. Two states are
 * equal when their lists hold equal items in the same order.
 */
package app.restrictions;

import app.listitem.RestrictionListItem;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the account restrictions screen shows: headers and restrictions in list order.
 */
public final class RestrictionsState {
    private final List<RestrictionListItem> items;

    public RestrictionsState(List<? extends RestrictionListItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Collections.unmodifiableList wraps the list without copying it, so the caller's list
        // must not change afterwards. Readers cannot change it through getItems.
        this.items = Collections.unmodifiableList(items);
    }

    public static RestrictionsState empty() {
        // Starts with no rows, which is what the screen shows before the first load.
        return new RestrictionsState(Collections.emptyList());
    }

    public final List<RestrictionListItem> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RestrictionsState && Intrinsics.areEqual(this.items, ((RestrictionsState) other).items));
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "RestrictionsState(items=" + this.items + ")";
    }
}
