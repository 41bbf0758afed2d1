package document;

import kotlin.jvm.internal.Intrinsics;

/**
 * A plain row of a choice list: an id and the text shown for it (a row made from a text alone
 * uses the text as both).
 */
public final class ListItem implements items.ListItem {
    private final String id;
    private final String description;

    public ListItem(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public ListItem(String text) {
        this(text, text);
    }

    public final String getId() {
        return this.id;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public Object id() {
        return this.id == null ? "" : this.id;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListItem)) {
            return false;
        }
        ListItem that = (ListItem) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.description, that.description);
    }

    @Override
    public int hashCode() {
        return ((this.id == null ? 0 : this.id.hashCode()) * 31) + (this.description == null ? 0 : this.description.hashCode());
    }

    @Override
    public String toString() {
        return "ListItem(id=" + this.id + ", description=" + this.description + ')';
    }
}
