/*
 * Holds one immutable snapshot of the letters list screen. A snapshot comes from
 * Companion.initial() or the constructor and is changed only through copy, which returns a new
 * instance. The static copy lets a caller replace some fields and keep the rest: each set bit of
 * the mask takes that field from the given state. equals, hashCode and toString all use the three
 * fields.
 */
package state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import paging.PagingItem;

/**
 * What the letters list screen shows: the rows loaded so far (letters, headers, the loading row),
 * whether the empty placeholder is shown, and whether a pull-to-refresh is running.
 */
public final class LettersListState {
    /**
     * The single shared instance through which initial() is reached.
     */
    public static final Companion COMPANION = new Companion(null);
    private final ImmutableList<PagingItem> items;
    private final boolean empty;
    private final boolean refreshing;

    public LettersListState(ImmutableList<PagingItem> items, boolean empty, boolean refreshing) {
        // A null list throws an exception that names "items". The two flags are primitives, so
        // they need no check.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.empty = empty;
        this.refreshing = refreshing;
    }

    public final ImmutableList<PagingItem> getItems() {
        return this.items;
    }

    public final boolean isEmpty() {
        return this.empty;
    }

    public final boolean isRefreshing() {
        return this.refreshing;
    }

    public final LettersListState copy(ImmutableList<PagingItem> items, boolean empty, boolean refreshing) {
        Intrinsics.checkNotNullParameter(items, "items");
        return new LettersListState(items, empty, refreshing);
    }

    /** Kotlin's copy with default arguments: a set bit of mask keeps that field of state. */
    public static LettersListState copy(LettersListState state, ImmutableList<PagingItem> items, boolean empty, boolean refreshing, int mask, Object marker) {
        // Bit 1 keeps items, bit 2 keeps empty, bit 4 keeps refreshing. Example: mask 6 (binary
        // 110) keeps both flags from state and uses the items passed in. Mask 0 uses all three
        // arguments as given.
        if ((mask & 1) != 0) {
            items = state.items;
        }
        if ((mask & 2) != 0) {
            empty = state.empty;
        }
        if ((mask & 4) != 0) {
            refreshing = state.refreshing;
        }
        // The merged values go through the instance copy, so the null check on items also applies
        // to a list taken from state.
        return state.copy(items, empty, refreshing);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LettersListState)) {
            return false;
        }
        LettersListState that = (LettersListState) other;
        // The lists are compared by their own equals, so two list instances holding the same rows
        // in the same order count as equal.
        return Intrinsics.areEqual(this.items, that.items) && this.empty == that.empty && this.refreshing == that.refreshing;
    }

    @Override
    public int hashCode() {
        // Example: items hash h, empty true and refreshing false give (h*31 + 1231)*31 + 1237,
        // because Boolean.hashCode returns 1231 for true and 1237 for false.
        return (this.items.hashCode() * 31 + Boolean.hashCode(this.empty)) * 31 + Boolean.hashCode(this.refreshing);
    }

    @Override
    public String toString() {
        return "LettersListState(items=" + this.items + ", isEmpty=" + this.empty + ", isRefreshing=" + this.refreshing + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** Before the first page arrives: no rows, no placeholder, not refreshing. */
        public final LettersListState initial() {
            // persistentListOf() with no arguments gives an empty list, so a fresh state still has
            // a non-null list of items.
            return new LettersListState(ExtensionsKt.persistentListOf(), false, false);
        }
    }
}
