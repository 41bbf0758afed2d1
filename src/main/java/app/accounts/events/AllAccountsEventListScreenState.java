/*
 * Immutable snapshot of the all-accounts event screen, holding only the list of selected summaries
 * that the Compose strips render. Equality and hashing come from the list alone. When the fragment
 * stores this in a structurally compared MutableState, a new state with an equal list therefore
 * counts as no change. getInitial starts with an empty persistent list, and copy builds a fresh
 * instance around a replacement list.
 */
package app.accounts.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import summary.SelectedSummary;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class AllAccountsEventListScreenState {
    public static final ScreenStateCompanion Companion = new ScreenStateCompanion(null);
    private final ImmutableList<SelectedSummary> selectedSummeryList;

    public static final class ScreenStateCompanion {
        private ScreenStateCompanion() {
        }

        public ScreenStateCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final AllAccountsEventListScreenState getInitial() {
            return new AllAccountsEventListScreenState(ExtensionsKt.persistentListOf());
        }
    }

    public AllAccountsEventListScreenState(ImmutableList<SelectedSummary> selectedSummeryList) {
        this.selectedSummeryList = selectedSummeryList;
    }

    /**
     * Takes the whole new list; the old instance is left as it was.
     */
    public final AllAccountsEventListScreenState copy(ImmutableList<SelectedSummary> selectedSummeryList) {
        return new AllAccountsEventListScreenState(selectedSummeryList);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllAccountsEventListScreenState)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedSummeryList, ((AllAccountsEventListScreenState) other).selectedSummeryList);
    }

    @Override
    public int hashCode() {
        return this.selectedSummeryList.hashCode();
    }

    @Override
    public String toString() {
        return "AllAccountsEventListScreenState(selectedSummeryList=" + this.selectedSummeryList + ")";
    }

    public final ImmutableList<SelectedSummary> getSelectedSummeryList() {
        return this.selectedSummeryList;
    }
}
