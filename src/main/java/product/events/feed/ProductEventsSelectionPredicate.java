/*
 * Decides which feed rows the selection tracker may select or deselect, and allows multiple
 * selection. A change is allowed only while the OperationMonitor shared with the tracker reports
 * no operation started. The row's key must also differ from the shared non-event key produced by
 * ProductEventsKeyProvider.
 */
package product.events.feed;

import androidx.recyclerview.selection.OperationMonitor;
import androidx.recyclerview.selection.SelectionTracker;

import kotlin.jvm.internal.Intrinsics;

public final class ProductEventsSelectionPredicate extends SelectionTracker.SelectionPredicate<String> {
    final OperationMonitor selectionHolder;
    final ProductEventsKeyProvider keyProvider;

    ProductEventsSelectionPredicate(
        OperationMonitor selectionHolder,
        ProductEventsKeyProvider keyProvider
    ) {
        super();
        this.selectionHolder = selectionHolder;
        this.keyProvider = keyProvider;

    }

    @Override
    public boolean canSelectMultiple() {
        return true;
    }

    @Override
    public boolean canSetStateAtPosition(int position, boolean nextState) {
        // Both checks apply to selecting and deselecting alike; for example, a non-event row at
        // any position can never change state.
        boolean selectionModeActive = this.selectionHolder.isStarted();

        boolean itemIsNonEvent = Intrinsics.areEqual(keyProvider.getKey(position), "NON_EVENT");

        return !selectionModeActive && !itemIsNonEvent;
    }

    @Override
    public boolean canSetStateForKey(String key, boolean nextState) {
        Intrinsics.checkNotNullParameter(key, "key");

        boolean selectionModeActive = this.selectionHolder.isStarted();

        boolean itemIsNonEvent = Intrinsics.areEqual(key, "NON_EVENT");

        return !selectionModeActive && !itemIsNonEvent;
    }
}
