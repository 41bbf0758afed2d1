package app.model4;

import kotlin.jvm.internal.Intrinsics;

/**
 * One choice of a reference list (a salary payment method, a currency, a category): its id, the
 * value sent back to the server, and its description, the text shown for it.
 */
public final class SourceItem {
    private final String id;
    private final String description;

    public SourceItem(String id, String description) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.description = description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDescription() {
        return this.description;
    }

    /** The text shown for the choice (its description). */
    public final String getTitle() {
        return this.description;
    }

    /** The value the choice stands for (its id). */
    public final String getValue() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceItem)) {
            return false;
        }
        SourceItem that = (SourceItem) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.description, that.description);
    }

    @Override
    public int hashCode() {
        return (this.id.hashCode() * 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        return "SourceItem(id=" + this.id + ", description=" + this.description + ")";
    }
}
