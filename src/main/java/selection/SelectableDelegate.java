package selection;

import androidx.recyclerview.selection.SelectionTracker;

/**
 * A row delegate whose rows can be selected: it is told when the list enters or leaves selection
 * mode and which tracker holds the selection (to draw a row as selected).
 */
public interface SelectableDelegate {
    void setSelectionMode(boolean selectionMode);

    void setSelectionTracker(SelectionTracker<String> selectionTracker);
}
