/*
 * Wraps one message string as a diffable sheet item whose id, equality and content all derive from
 * that message alone.
 */
package app.sheet;

import diff.DiffableItem;
import java.util.Objects;

public final class ScrollableBottomSheetItemModel implements DiffableItem {
    private final String message;

    public ScrollableBottomSheetItemModel(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public Object content() {
        // Content is the message's hash, and id is the message itself, so two items with equal ids
        // always report equal content.
        return hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrollableBottomSheetItemModel)) {
            return false;
        }
        ScrollableBottomSheetItemModel that = (ScrollableBottomSheetItemModel) other;
        return Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        // Needs a non-null message, and content() does too.
        return message.hashCode();
    }

    @Override
    public Object id() {
        return message;
    }

    @Override
    public String toString() {
        return "ScrollableBottomSheetItemModel(message=" + message + ")";
    }

}
