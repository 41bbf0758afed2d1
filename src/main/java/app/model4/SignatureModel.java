/*
 * Records the outcome of signing one document as four values compared by content. status and
 * description are required and checked at construction. name and id may be null, which is why
 * hashCode guards only those two.
 */
package app.model4;

import app.document.DocStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * The result of signing one document of a group: the document's name, its status after signing,
 * its id and the bank's description of the result ("" when none). A Kotlin data class.
 */
public final class SignatureModel {
    private final String name;
    private final DocStatus status;
    private final String id;
    private final String description;

    /**
     * Throws at once if status or description is null. A missing bank description must be passed
     * as an empty string, not null.
     */
    public SignatureModel(String name, DocStatus status, String id, String description) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.status = status;
        this.id = id;
        this.description = description;
    }

    public final String getName() {
        return this.name;
    }

    public final DocStatus getStatus() {
        return this.status;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignatureModel)) {
            return false;
        }
        SignatureModel that = (SignatureModel) other;
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.description, that.description);
    }

    @Override
    public int hashCode() {
        // Starts from name's hash, or 0 when name is null, then folds in status, id and
        // description, each with a multiply by 31. A null id adds 0 at its step.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = (result * 31) + this.status.hashCode();
        result = (result * 31) + (this.id == null ? 0 : this.id.hashCode());
        return (result * 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        return "SignatureModel(name=" + this.name + ", status=" + this.status + ", id=" + this.id + ", description=" + this.description + ")";
    }
}
