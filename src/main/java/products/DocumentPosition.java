package products;

import com.melrinia.mobile.presentation.component.compose.bottom_action.model.BottomActionType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import summary.SelectedSummary;

/**
 * The selection state of the products feed that the shared view model sends to the screens:
 * whether selection mode is on (the screens then show the selection bar and the bottom actions
 * instead of the navigation), the totals of the selected items per currency, and the actions
 * the selection allows. A Kotlin data class; summaries and actions default to empty lists.
 */
public final class DocumentPosition {
    private final boolean isSelectionMode;
    private final List<SelectedSummary> summaries;
    private final List<BottomActionType> actions;

    public DocumentPosition(boolean isSelectionMode, List<SelectedSummary> summaries, List<BottomActionType> actions) {
        Intrinsics.checkNotNullParameter(summaries, "summaries");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.isSelectionMode = isSelectionMode;
        this.summaries = summaries;
        this.actions = actions;
    }

    /** With defaults: bit 2 of mask keeps summaries empty, bit 4 keeps actions empty. */
    public /* synthetic */ DocumentPosition(boolean isSelectionMode, List<SelectedSummary> summaries, List<BottomActionType> actions, int mask, DefaultConstructorMarker marker) {
        this(isSelectionMode, (mask & 2) != 0 ? CollectionsKt.emptyList() : summaries, (mask & 4) != 0 ? CollectionsKt.emptyList() : actions);
    }

    public final boolean isSelectionMode() {
        return this.isSelectionMode;
    }

    /** The same flag under the name the navigation screen reads: the bottom actions replace the navigation. */
    public final boolean isShowActions() {
        return this.isSelectionMode;
    }

    public final List<SelectedSummary> getSummaries() {
        return this.summaries;
    }

    public final List<BottomActionType> getActions() {
        return this.actions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentPosition)) {
            return false;
        }
        DocumentPosition that = (DocumentPosition) other;
        return this.isSelectionMode == that.isSelectionMode && Intrinsics.areEqual(this.summaries, that.summaries)
                && Intrinsics.areEqual(this.actions, that.actions);
    }

    @Override
    public int hashCode() {
        return (((Boolean.hashCode(this.isSelectionMode) * 31) + this.summaries.hashCode()) * 31) + this.actions.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentPosition(isSelectionMode=" + this.isSelectionMode + ", summaries=" + this.summaries + ", actions=" + this.actions + ")";
    }
}
