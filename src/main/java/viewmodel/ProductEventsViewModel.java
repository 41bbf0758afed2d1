package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the product events feed, made by the injected factory in the host
 * activity's ViewModelStore. It keeps whether the list was in selection mode, so that the feed
 * reopens selection after the screen is recreated.
 */
public final class ProductEventsViewModel extends ViewModel {
    private SelectionModeState selectionModeState = new SelectionModeState(false);

    public final SelectionModeState getSelectionModeState() {
        return this.selectionModeState;
    }

    public final void setSelectionModeState(SelectionModeState selectionModeState) {
        this.selectionModeState = selectionModeState;
    }
}
